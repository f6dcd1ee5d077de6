package actionsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Options for configuring [ActionSheet].
 */
data class ActionSheetOptions(
    // Basic properties
    val width: Dp? = null,
    val height: Dp? = null,
    val backgroundColor: Color? = null,
    val dragBar: Boolean = false,

    // Title and content
    val title: String? = null,
    val subtitle: String? = null,
    val showClose: Boolean = false,
    val actions: List<ActionSheetItem> = emptyList(),
    val multiLineActions: List<List<ActionSheetItem>>? = null,

    // Styling
    val itemHeight: Dp = 50.dp,
    val radius: Dp = 16.dp,
    val customTitle: String? = null,
    val titleBgColor: Color? = null,
    val description: String? = null,
    val closeable: Boolean = true,
    val closeIcon: String = "cross",
    val cancelText: String? = null,
    val cancelTextColor: Color? = null,
    val safeAreaInsetBottom: Boolean = true,
    val closeOnBackPress: Boolean = true,
    val closeOnClickOverlay: Boolean = true,

    // Custom content
    val customContent: (@Composable () -> Unit)? = null,

    // Callbacks
    val onOpen: (() -> Unit)? = null,
    val onSelect: ((ActionSheetItem, Int) -> Unit)? = null,
    val onCancel: (() -> Unit)? = null,
    val onClose: (() -> Unit)? = null,
    val beforeClose: (() -> Unit)? = null,
    // onSelect as the screens that need only the item give it
    val onItemSelected: ((ActionSheetItem) -> Unit)? = null,
)
