/*
 * Draws a full-width notice bar: an optional leading icon, a central text area and an optional
 * trailing action icon, with colours falling back to the theme's primary text and surface colours.
 * The text area picks one of three modes: a vertical pager over pages, a scrolling marquee, or
 * plain text that either ellipsizes or wraps. Two remembered widths connect the modes. Plain mode
 * measures the container and the unwrapped text, and when the text is wider the next recomposition
 * switches to the marquee, which keeps updating the text width. A remembered visibility flag lets
 * a closeable bar remove itself.
 */
package app.ui.chip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.theme.LocalAppColors
import kotlinx.coroutines.delay

/**
 * Notice bar whose text area, trailing icon and click callbacks are chosen from the mode flags and
 * action string below.
 */
@Composable
fun IBestNoticeBar(
    modifier: Modifier = Modifier,
    text: String? = "",
    textColor: Color? = null,
    textSize: TextUnit = 14.sp,
    backgroundColor: Color? = null,
    leadingIcon: String? = "",
    leadingIconSize: TextUnit = 16.sp,
    leadingIconColor: Color? = null,
    trailingIcon: String? = "",
    trailingIconSize: TextUnit = 16.sp,
    trailingIconColor: Color? = null,
    action: String? = null,
    expanded: Boolean? = null,
    animationDuration: Int = 1,
    animationDelay: Int = 60,
    multiline: Boolean = false,
    paged: Boolean = false,
    pages: List<Any> = emptyList(),
    initialPage: Int = 0,
    height: Dp = 40.dp,
    cornerRadius: Dp = 0.dp,
    horizontalPadding: Dp = 16.dp,
    onClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    onPageClick: (Int) -> Unit = {}
) {
    val visible = remember { mutableStateOf(true) }
    // Once the close action clears this flag, the composable returns before drawing anything, so
    // the bar stays gone for as long as this remembered state lives.
    if (!visible.value) return

    // A null text is shown as empty instead of failing in Text.
    val displayText = text ?: ""
    val colors = LocalAppColors.current
    val resolvedTextColor = textColor ?: colors.primaryText
    val resolvedBgColor = backgroundColor ?: colors.surface
    // Icon colours fall back to the resolved text colour, so a single textColor (or the theme's
    // primaryText) tints text and icons alike.
    val resolvedLeadingColor = leadingIconColor ?: resolvedTextColor
    val resolvedTrailingColor = trailingIconColor ?: resolvedTextColor

    // Multiline bars get only a minimum height and 8dp of vertical padding so wrapped lines can
    // grow the bar; single-line bars are held at exactly height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (multiline) Modifier.heightIn(min = height)
                else Modifier.height(height)
            )
            .clip(RoundedCornerShape(cornerRadius))
            .background(resolvedBgColor)
            .clickable(onClick = onClick)
            .padding(
                horizontal = horizontalPadding,
                vertical = if (multiline) 8.dp else 0.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Leading icon
        if (!leadingIcon.isNullOrEmpty()) {
            Box(
                modifier = Modifier.widthIn(min = 24.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Icon(leadingIcon, Modifier, resolvedLeadingColor, leadingIconSize)
            }
        }

        // === 文本内容区域（支持轮播、跑马灯、多行、普通文本） ===
        Box(
            modifier = Modifier
                .weight(1f)
                .clipToBounds(),
            contentAlignment = Alignment.TopStart
        ) {
            // Paging needs both the flag and at least one page; otherwise the text modes below are
            // used.
            if (paged && pages.isNotEmpty()) {
                // Paged mode
                val pagerState = rememberPagerState(
                    pageCount = { pages.size },
                    initialPage = 0
                )
                // The pager state is created at page 0 and moved to initialPage here; with a Unit
                // key this runs once when the pager enters composition, so later initialPage
                // changes do not scroll it.
                LaunchedEffect(Unit) {
                    pagerState.scrollToPage(initialPage)
                }
                // Each page is shown through its toString(), and a tap reports that page's index
                // to onPageClick.
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { page ->
                    Text(
                        text = pages[page].toString(),
                        color = resolvedTextColor,
                        fontSize = textSize,
                        modifier = Modifier.clickable { onPageClick(page) }
                    )
                }
            } else {
                // Determine expand state
                val containerWidth = remember { mutableStateOf(0f) }
                val textWidth = remember { mutableStateOf(0f) }
                // Both widths start at 0, so the first pass is never an overflow; the plain-mode
                // callbacks fill them in, and a wider text then triggers a recomposition.
                val isOverflow = textWidth.value > containerWidth.value

                // A non-null expanded overrides measurement. Otherwise, with a 300px container and
                // 500px of text, a single-line bar becomes a marquee, while a multiline bar keeps
                // wrapping.
                val shouldExpand = expanded ?: (isOverflow && !multiline)

                if (shouldExpand) {
                    // Marquee mode
                    val offsetValue = remember { Animatable(0f) }

                    // Keyed on the text and both widths, so a new text or size cancels the loop
                    // and restarts it with fresh bounds.
                    LaunchedEffect(displayText, containerWidth.value, textWidth.value, shouldExpand) {
                        if (shouldExpand) {
                            while (true) {
                                // Each cycle starts with the text's left edge at the container's
                                // right edge, just out of view.
                                offsetValue.snapTo(containerWidth.value)
                                // Slides until the text's right edge passes the left edge. For
                                // example, 300px of container plus 500px of text is 800px covered
                                // in animationDuration × 1000 ms, which is 1000 ms by default.
                                offsetValue.animateTo(
                                    targetValue = -textWidth.value,
                                    animationSpec = tween(
                                        durationMillis = animationDuration * 1000,
                                        easing = LinearEasing
                                    )
                                )
                                // Pause between passes, in milliseconds (60 by default), before
                                // snapping back to the right.
                                delay(animationDelay.toLong())
                            }
                        }
                    }

                    // Unbounded wrapContentWidth lets the text measure wider than the box, and the
                    // box's clipToBounds hides the overflow. onSizeChanged keeps textWidth equal
                    // to the real rendered width while scrolling.
                    Text(
                        text = displayText,
                        color = resolvedTextColor,
                        fontSize = textSize,
                        softWrap = false,
                        maxLines = 1,
                        modifier = Modifier
                            .wrapContentWidth(align = Alignment.Start, unbounded = true)
                            .offset { androidx.compose.ui.unit.IntOffset(offsetValue.value.toInt(), 0) }
                            .onSizeChanged { size ->
                                textWidth.value = size.width.toFloat()
                            }
                    )
                } else {
                    // Normal mode
                    Text(
                        text = displayText,
                        color = resolvedTextColor,
                        fontSize = textSize,
                        overflow = if (multiline) TextOverflow.Clip else TextOverflow.Ellipsis,
                        maxLines = if (multiline) Int.MAX_VALUE else 1,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { size ->
                                containerWidth.value = size.width.toFloat()
                            },
                        onTextLayout = { layout ->
                            if (!shouldExpand) textWidth.value = layout.multiParagraph.maxIntrinsicWidth
                        }
                    )
                }
            }
        }

        // === 尾部操作区域 ===
        val trailing = when (action) {
            "closeable" -> "cross"
            "link" -> "arrow"
            else -> trailingIcon ?: ""
        }

        // The trailing icon comes from the action: "closeable" maps to "cross", "link" maps to
        // "arrow", and anything else uses trailingIcon. An empty result draws no trailing area.
        if (trailing.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .widthIn(min = 24.dp)
                    .clickable {
                        // A closeable bar hides itself
                        if (action == "closeable") visible.value = false
                        // Called on every tap of the trailing area, whatever the action. For a
                        // closeable bar the visibility flag is cleared first, so the bar
                        // disappears on the next recomposition.
                        onActionClick()
                    },
                contentAlignment = Alignment.CenterEnd
            ) {
                Icon(trailing, Modifier, resolvedTrailingColor, trailingIconSize)
            }
        }
    }
}
