package ui.components.cell

import androidx.compose.runtime.Composable

/**
 * A cell as the growth menu writes it: the icon as a composable before the title, and
 * allowParentScroll (the cell sits in a scrolling card section) taken as given.
 */
@Composable
fun cell(
    onClick: () -> Any?,
    title: String,
    allowParentScroll: Boolean,
    icon: @Composable () -> Unit,
    endContent: @Composable (() -> Unit)? = null
) {
    cell(title = title, isClickable = true, onClick = { onClick() }, leadingContent = icon, endContent = endContent)
}
