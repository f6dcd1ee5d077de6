package ui.components.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.LocalAppColors

/**
 * The cell form the salesman editor calls: the title with its value at the end; a link cell shows the
 * arrow and takes taps.
 */
@Composable
fun Cell(
    title: String,
    content: String,
    isLinkCell: Boolean = false,
    onClick: () -> Unit = {},
    contentColor: Color = LocalAppColors.current.textSecondary,
    showDivider: Boolean = true,
) = cell(
    title = title,
    endText = content,
    endColor = contentColor,
    showDivider = showDivider,
    isClickable = isLinkCell,
    showArrow = isLinkCell,
    onClick = onClick,
)
