package app.ui.compose

import androidx.compose.ui.unit.dp

/** Paddings and gaps of the list screens; spaceN is N steps of 4dp. */
object AppDimens {
    val space3 = 12.dp
    val space4 = 16.dp
    val padding = 16.dp
    val horizontalPadding = 16.dp
    val verticalPadding = 12.dp
    val cardPadding = 16.dp
    val itemSpacing = 12.dp
    val labelSpacing = 4.dp
    val emptyStateSpacing = 16.dp
    val dividerPadding = 16.dp
}
