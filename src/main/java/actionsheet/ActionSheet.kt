package actionsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.theme.LocalAppColors

/**
 * Action sheet shown from the bottom of the screen, in a dialog, while show (or isVisible) is true; Back, or a tap outside
 * it unless options.closeOnClickOverlay is false, calls onClose (or onDismiss). The sheet itself is ActionSheetContent;
 * an onItemSelected given without onSelect serves as onSelect.
 */
@Composable
fun ActionSheet(
    show: Boolean = false,
    onClose: (() -> Unit)? = null,
    options: ActionSheetOptions = ActionSheetOptions(),
    isVisible: Boolean = false,
    onDismiss: (() -> Unit)? = null,
) {
    if (!(show || isVisible)) return
    val pick = options.onItemSelected
    val options = if (options.onSelect == null && pick != null) options.copy(onSelect = { item, _ -> pick(item) }) else options
    val appColors = LocalAppColors.current
    val scope = rememberCoroutineScope()
    val close = onClose ?: onDismiss ?: {}
    val backgroundColor = options.backgroundColor ?: appColors.background
    val titleBgColor = options.titleBgColor ?: appColors.background
    Dialog(
        onDismissRequest = close,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { if (options.closeOnClickOverlay) close() },
            contentAlignment = Alignment.BottomCenter,
        ) {
            AnimatedVisibility(
                visible = true,
                modifier = Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
                enter = slideInVertically { it },
            ) {
                // Called, not handed over as the content: the class's composable invoke takes the scope itself.
                ActionSheetContent(
                    backgroundColor, titleBgColor, appColors.titleColor, appColors.textColor, appColors.gapColor,
                    appColors.subTextColor, appColors, close, scope, options,
                ).invoke(this)
            }
        }
    }
}
