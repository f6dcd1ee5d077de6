package app.ui.widget

import androidx.compose.runtime.Composable
import ui.components.cell.cell as iBestCell

/**
 * The cell under the names CellGroupLambda gives it: isLink for a tappable row with an arrow,
 * value for the content at its end, icon for the content at its start.
 */
@Composable
fun cell(
    title: String,
    isLink: Boolean = false,
    onClick: () -> Any? = {},
    value: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
) = iBestCell(
    title = title,
    showArrow = isLink,
    isClickable = isLink,
    onClick = { onClick() },
    endContent = value,
    leadingContent = icon,
)
