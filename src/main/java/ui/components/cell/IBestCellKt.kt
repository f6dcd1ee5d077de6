/*
 * Draws one full-width list row in Compose, made of a content row and an optional bottom divider.
 * Size, padding and arrow angle are worked out first from the parameters. Then the row is laid out
 * as three areas: an optional asterisk, a weighted start area, and an end area. In each area, a
 * given composable slot always wins over the matching string or icon name.
 */
package ui.components.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.theme.LocalAppColors

/**
 * List row with a title, an optional subtitle, end text, leading and trailing icons
 * or custom content, an optional arrow and a bottom divider.
 */
@Composable
fun cell(
    modifier: Modifier = Modifier,
    title: String = "",
    titleColor: Color = LocalAppColors.current.textPrimary,
    titleSize: TextUnit? = null,
    endText: String = "",
    endColor: Color = LocalAppColors.current.textSecondary,
    endSize: TextUnit? = null,
    subtitle: String = "",
    subtitleColor: Color = LocalAppColors.current.textSecondary,
    subtitleSize: TextUnit? = null,
    showDivider: Boolean = true,
    size: CellSize = CellSize.NORMAL,
    isClickable: Boolean = false,
    showArrow: Boolean = false,
    arrowDirection: ArrowDirection = ArrowDirection.RIGHT,
    showAsterisk: Boolean = false,
    centerVertically: Boolean = false,
    iconName: String = "",
    iconTint: Color? = null,
    iconSize: TextUnit = 18.sp,
    contentPadding: PaddingValues? = null,
    endIconName: String = "",
    endIconTint: Color = LocalAppColors.current.iconSecondary,
    disabled: Boolean = false,
    onClick: () -> Unit = { },
    titleContent: @Composable (() -> Unit)? = null,
    endContent: @Composable (() -> Unit)? = null,
    subtitleContent: @Composable (() -> Unit)? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null
) {
    // Read once here for the colors that have no parameter (error, surface, divider, icon
    // fallback). The parameter defaults read the same local, so a caller-given color replaces only
    // its own slot.
    val colors = LocalAppColors.current

    // Text sizes that were not given follow the cell size
    val resolvedTitleSize = titleSize ?: if (size == CellSize.LARGE) 16.sp else 14.sp
    // Example: with size LARGE and endSize null, this gives 16.sp. With NORMAL it gives 14.sp. An
    // explicit endSize ignores size entirely.
    val resolvedEndSize = endSize ?: if (size == CellSize.LARGE) 16.sp else 14.sp
    // Under the defaults the subtitle is always 2.sp smaller than the title: 14 against 16 for
    // LARGE, 12 against 14 otherwise.
    val resolvedSubtitleSize = subtitleSize ?: if (size == CellSize.LARGE) 14.sp else 12.sp

    // Used only when contentPadding is null.
    val verticalPadding = if (size == CellSize.LARGE) 14.dp else 10.dp

    // A caller's contentPadding replaces both the horizontal and the vertical defaults. With
    // NORMAL and no padding given, the result is 16dp at each side and 10dp at top and bottom.
    val padding = contentPadding ?: PaddingValues(horizontal = 16.dp, vertical = verticalPadding)

    // Rotation of the arrow icon, which points right by default
    val arrowRotation = when (arrowDirection) {
        ArrowDirection.RIGHT -> 0f
        // Compose rotate turns clockwise for positive degrees, so 90 turns the right-pointing
        // arrow down and -90 turns it up.
        ArrowDirection.DOWN -> 90f
        ArrowDirection.UP -> -90f
        ArrowDirection.LEFT -> 180f
    }

    // A disabled cell gets a faded background and no click handling
    val bgColor = colors.surface

    // The Column wraps both the content row and the divider, so the background and the click area
    // cover the divider too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(if (disabled) bgColor.copy(alpha = 0.7f) else bgColor)
            .then(
                if (isClickable || showArrow) {
                    // showArrow alone is enough to make the row clickable. When disabled, no
                    // clickable modifier is added, so onClick is never called and no ripple
                    // appears.
                    if (disabled) Modifier else Modifier.clickable(onClick = onClick)
                } else {
                    Modifier
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding sits on this inner Row rather than the Column, which keeps the divider outside
        // it with its own inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding),
            verticalAlignment = if (centerVertically) Alignment.CenterVertically else Alignment.Top
        ) {
            // Required-field mark before the title
            if (showAsterisk) {
                // The asterisk uses the title size so it lines up with the title text. It sits
                // before the weighted start area, so it comes ahead of any leading icon.
                Text(
                    text = "*",
                    color = colors.error,
                    fontSize = resolvedTitleSize,
                    modifier = Modifier.padding(end = 4.dp)
                )
            }

            // Start area: leading content or icon, then title and subtitle
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = if (centerVertically) Alignment.CenterVertically else Alignment.Top
            ) {
                // leadingContent overrides iconName. The 8dp gap is added only when something is
                // drawn, so a row with neither starts with the title.
                if (leadingContent != null) {
                    leadingContent()
                    Spacer(modifier = Modifier.width(8.dp))
                } else if (iconName.isNotEmpty()) {
                    Icon(
                        name = iconName,
                        color = iconTint ?: colors.textPrimary,
                        size = iconSize
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }

                // The end Row has no weight, so it is measured at its natural width first. The
                // start Row then takes the remaining width, and this Column fills what is left
                // after the icon.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With no titleContent and an empty title, nothing is drawn here. A lone
                    // subtitle then sits at the top.
                    if (titleContent != null) {
                        titleContent()
                    } else if (title.isNotEmpty()) {
                        Text(
                            text = title,
                            color = titleColor,
                            fontSize = resolvedTitleSize
                        )
                    }
                    
                    if (subtitleContent != null) {
                        subtitleContent()
                    } else if (subtitle.isNotEmpty()) {
                        // The 4dp top gap applies only to the text subtitle. A subtitleContent
                        // slot gets no gap.
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = 4.dp),
                            color = subtitleColor,
                            fontSize = resolvedSubtitleSize
                        )
                    }
                }
            }

            // End area: end text or content, trailing content or icon, arrow
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = if (centerVertically) Alignment.CenterVertically else Alignment.Top
            ) {
                // endContent overrides endText, just as titleContent overrides title.
                if (endContent != null) {
                    endContent()
                } else if (endText.isNotEmpty()) {
                    Text(
                        text = endText,
                        color = endColor,
                        fontSize = resolvedEndSize
                    )
                }

                if (trailingContent != null) {
                    // The 8dp gap comes before the trailing item even when no end text or content
                    // is drawn. The trailing item then starts 8dp in from the end area's left
                    // edge.
                    Spacer(modifier = Modifier.width(8.dp))
                    trailingContent()
                } else if (endIconName.isNotEmpty()) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        name = endIconName,
                        color = endIconTint,
                        size = 16.sp
                    )
                }

                // The arrow does not depend on the trailing slot, so end text, trailing item and
                // arrow can all show, in that order.
                if (showArrow) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        name = "arrow",
                        modifier = Modifier.rotate(arrowRotation),
                        color = colors.iconSecondary,
                        size = 16.sp
                    )
                }
            }
        }

        if (showDivider) {
            // The 16dp inset is fixed and does not follow contentPadding, so custom padding can
            // leave the divider misaligned with the content.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 0.5.dp,
                color = colors.divider
            )
        }
    }
}
