package cell

import androidx.compose.runtime.Composable

/**
 * A settings row as the settings page calls it: title, subtitle at the end, optional arrow, the
 * leading icon, clickable when [clickable]; drawn by the UI kit's cell.
 */
@Composable
fun cell(
    title: String,
    subtitle: String = "",
    showArrow: Boolean = false,
    clickable: Boolean = false,
    onClick: () -> Unit = {},
    icon: (@Composable () -> Unit)? = null,
) {
    ui.components.cell.cell(
        title = title,
        endText = subtitle,
        showArrow = showArrow,
        isClickable = clickable,
        onClick = onClick,
        leadingContent = icon,
    )
}
