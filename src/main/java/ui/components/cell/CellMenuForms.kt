package ui.components.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The cell under the names the menu lists give it (MenuListContent): rightExtra is the row's icon,
 * trailingCount the count at its end; onClick is any action (the Java navigation actions return a
 * value).
 */
@Composable
fun cell(
    title: String,
    showArrow: Boolean = false,
    disabled: Boolean = false,
    onClick: () -> Any?,
    trailingCount: (@Composable () -> Unit)? = null,
    rightExtra: @Composable () -> Unit,
) = cell(
    title = title,
    showArrow = showArrow,
    isClickable = !disabled,
    disabled = disabled,
    onClick = { onClick() },
    endContent = trailingCount,
    leadingContent = rightExtra,
)

/**
 * The cell under the names TripTeamMenuListContent gives it: leftPrimary is the title, icon the
 * content at its start, rightContent the content at its end.
 */
@Composable
fun cell(
    leftPrimary: String,
    showArrow: Boolean = false,
    onClick: () -> Unit = {},
    icon: (@Composable () -> Unit)? = null,
    rightContent: (@Composable () -> Unit)? = null,
) = cell(
    title = leftPrimary,
    showArrow = showArrow,
    isClickable = true,
    onClick = onClick,
    endContent = rightContent,
    leadingContent = icon,
)

/**
 * The cell under the names the sell menus give it (SellListContent): text is the title, icon the
 * content at its start; backSwitch makes it a tappable row with an arrow that runs onBack,
 * showArrowsBadge shows the arrow alone.
 */
@Composable
fun CellBackForward(
    icon: @Composable () -> Unit,
    text: String,
    backSwitch: Boolean,
    showArrowsBadge: Boolean = false,
    onBack: () -> Unit,
) = cell(
    title = text,
    showArrow = backSwitch || showArrowsBadge,
    isClickable = backSwitch,
    onClick = onBack,
    leadingContent = icon,
)

/**
 * The cell under the names FormContentLambda2 gives it: value is the text at its end in valueColor, showBorder the
 * bottom divider, isLink the arrow, clickable makes the row run onClick.
 */
@Composable
fun cell(
    value: String,
    valueColor: Color,
    showBorder: Boolean = true,
    isLink: Boolean = false,
    clickable: Boolean = false,
    onClick: () -> Unit = {},
) = cell(endText = value, endColor = valueColor, showDivider = showBorder, showArrow = isLink, isClickable = clickable, onClick = onClick)

/** The cell under the form the invoice detail's order cells (and ComposeBodyLambda's cells) give it: the title with its value at the end, centred or not. */
@Composable
fun cell(title: String, value: String, center: Boolean = false) = cell(title = title, endText = value, centerVertically = center)

/** The cell under the form the invoice detail's cells give it: leftText, rightText at the end, isTouch the touch feedback. */
@Composable
fun cell(leftText: String, isTouch: Boolean, rightText: String) = cell(title = leftText, endText = rightText, isClickable = isTouch)
