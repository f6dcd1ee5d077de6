/*
 * Draws optional content with a small badge laid over one of its corners; the badge is a
 * pill-shaped box holding a label, an 8dp dot or a count text. The badge box is first aligned to
 * the corner chosen by anchor. Modifier.layout then hands measuring to BadgeLayout, which passes
 * placement to BadgePlacement to shift the badge by half its size plus the offsets. Colors fall
 * back to the theme's badge colors from LocalAppColors when none are passed.
 */
package app.ui.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import app.ui.theme.LocalAppColors

@Composable
fun IBestBadge(
    modifier: Modifier = Modifier,
    text: String = "",
    backgroundColor: Color? = null,
    showDot: Boolean = false,
    maxCount: Int = -1,
    showBadge: Boolean = true,
    anchor: BadgeAnchor = BadgeAnchor.TOP_RIGHT,
    label: String = "",
    textSize: TextUnit = 12.sp,
    textColor: Color? = null,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    content: (@Composable () -> Unit)? = null
) {
    val colors = LocalAppColors.current
    val badgeBackgroundColor = backgroundColor ?: colors.badgeBackground
    val badgeTextColor = textColor ?: colors.badgeText
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        if (content != null) {
            content()
        }
        // Checked in order: a non-empty label or showDot always shows the badge, empty text hides
        // it, and "0" is shown only when showBadge is true, so showBadge has no effect on any
        // other text.
        val displayBadge = when {
            label.isNotEmpty() -> true
            showDot -> true
            text.isEmpty() -> false
            text == "0" -> showBadge
            else -> true
        }
        if (displayBadge) {
            val alignment = when (anchor) {
                BadgeAnchor.TOP_LEFT -> Alignment.TopStart
                BadgeAnchor.TOP_RIGHT -> Alignment.TopEnd
                BadgeAnchor.BOTTOM_LEFT -> Alignment.BottomStart
                BadgeAnchor.BOTTOM_RIGHT -> Alignment.BottomEnd
            }
            // Keyed on the offsets and anchor, so a new BadgeLayout is built only when one of them
            // changes.
            val layout = remember(offsetX, offsetY, anchor){
                BadgeLayout(
                    offsetX = offsetX,
                    offsetY = offsetY,
                    alignment = anchor
                )
            }
            Box(
                modifier = Modifier
                    .align(alignment)
                    .layout(layout)
                    .background(
                        color = badgeBackgroundColor,
                        shape = CircleShape
                    )
                    .padding(
                        horizontal = if (showDot) 0.dp else 3.dp,
                        vertical = 0.dp
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (label.isNotEmpty()) {
                    Text(
                        text = label,
                        color = badgeTextColor,
                        fontSize = textSize
                    )
                } else if (showDot) {
                    Box(modifier = Modifier.size(8.dp))
                } else {
                    // Caps numeric text at maxCount: with maxCount 99, "150" becomes "99+" while
                    // "42" stays as is, and maxCount 0 or below turns capping off. Text that does
                    // not parse as an Int, such as "new" or a number beyond Int range, is shown
                    // unchanged.
                    val displayText = try {
                        val numericValue = text.toInt()
                        if (maxCount > 0 && numericValue > maxCount) {
                            "$maxCount+"
                        } else {
                            text
                        }
                    } catch (e: NumberFormatException) {
                        text
                    }
                    // The minimum width of 16dp keeps a one-digit count from giving a narrow
                    // badge.
                    Text(
                        text = displayText,
                        color = badgeTextColor,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.defaultMinSize(minWidth = 16.dp)
                    )
                }
            }
        }
    }
}
