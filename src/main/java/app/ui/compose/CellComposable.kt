package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.LocalAppColors
import ui.components.cell.cell

/**
 * The cell under the names UiLambda gives it: value at the end, border the divider under it, center the
 * content centred vertically, onAction the tap (a cell without one takes none), leadingIcon the icon at its start.
 */
@Composable
fun CellComposable(
    title: String,
    value: String = "",
    valueColor: Color = LocalAppColors.current.textSecondary,
    border: Boolean = true,
    showArrow: Boolean = false,
    center: Boolean = false,
    onAction: (() -> Any?)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
) = cell(
    title = title,
    endText = value,
    endColor = valueColor,
    showDivider = border,
    showArrow = showArrow,
    centerVertically = center,
    isClickable = onAction != null,
    onClick = { onAction?.invoke() },
    leadingContent = leadingIcon,
)
