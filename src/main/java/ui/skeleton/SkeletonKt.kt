/*
 * Draws placeholder shapes for content that is still loading. Skeleton lays out an optional 32 dp
 * circular avatar beside a column of 16 dp bars, or renders the caller's content instead. It
 * builds every shape from SkeletonBox. SkeletonBox reads base and highlight colours from the
 * LocalAppColors composition local, then fills its clipped shape either with the flat base colour
 * or with a gradient that sweeps horizontally.
 */
package ui.skeleton

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors

/**
 * A general-purpose skeleton loader.
 *
 * @param modifier The modifier for the skeleton container.
 * @param lineCount Index of the last line; lines 0 through [lineCount] are drawn.
 * @param showAvatar Whether to show a circular avatar at the start.
 * @param shimmer Whether to play a shimmering animation.
 * @param cornerRadius Corner radius for the lines.
 * @param isRow If true, renders the skeleton as a horizontal row.
 *               If false, renders [content] instead.
 * @param content Content rendered when [isRow] is false.
 */
@Composable
fun Skeleton(
    modifier: Modifier = Modifier,
    lineCount: Int = 3,
    showAvatar: Boolean = false,
    shimmer: Boolean = true,
    cornerRadius: Dp = 4.dp,
    isRow: Boolean = true,
    content: @Composable () -> Unit = {}
) {
    if (isRow) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            if (showAvatar) {
                SkeletonBox(
                    size = 32.dp,
                    shape = CircleShape,
                    shimmer = shimmer
                )
            }
            // The weight makes the bars take whatever row width the avatar and its 12 dp gap leave
            // over.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The number of bars drawn is lineCount + 1. For example, 3 gives four bars with
                // width fractions 0.4, 1, 1 and 0.6. A value of -1 or lower draws no bars.
                repeat(lineCount + 1) { index ->
                    val widthFraction = when (index) {
                        // Index 0 is tested first, so when lineCount is 0 the single bar uses 0.4
                        // rather than 0.6.
                        0 -> 0.4f  // First line shorter
                        lineCount -> 0.6f // Last line shorter
                        else -> 1f
                    }
                    SkeletonBox(
                        modifier = Modifier.fillMaxWidth(widthFraction),
                        height = 16.dp,
                        shape = RoundedCornerShape(cornerRadius),
                        shimmer = shimmer
                    )
                }
            }
        }
    } else {
        // In this branch lineCount, showAvatar, shimmer and cornerRadius have no effect.
        content()
    }
}

/**
 * A single skeleton box
 */
@Composable
fun SkeletonBox(
    modifier: Modifier = Modifier,
    width: Dp? = null,
    height: Dp? = null,
    size: Dp? = null,
    shape: Shape = RoundedCornerShape(4.dp),
    shimmer: Boolean = true
) {
    val themeColors = LocalAppColors.current
    val baseColor = themeColors.base

    // These modifiers are appended after the caller's modifier, so the caller's constraints are
    // applied first. Compose size modifiers respect incoming constraints, so when size and width
    // are both given, size fixes the width. With no size, width or height from any source, the
    // empty Box measures zero.
    var dims = modifier
    if (size != null) dims = dims.size(size)
    if (width != null) dims = dims.width(width)
    if (height != null) dims = dims.height(height)

    // Clipping comes after sizing and before background, so the fill stays inside the shape, such
    // as the avatar's circle.
    dims = dims.clip(shape)

    if (shimmer) {
        val transition = rememberInfiniteTransition(label = "shimmer")
        // The value rises linearly from 0 to 1000 every 1200 ms and then jumps back to 0.
        val animatedValue by transition.animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1200, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "translate"
        )

        val shimmerColors = listOf(
            baseColor,
            themeColors.highlight,
            baseColor
        )

        // The gradient runs from x - 500 to x pixels, with the highlight at its midpoint. Beyond
        // those ends it keeps the base colour. At value 250, for example, the span is -250 to 250
        // and the highlight sits at x = 0. Over one cycle the highlight moves from -250 to 750.
        val brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(animatedValue - 500f, 0f),
            end = Offset(animatedValue, 0f)
        )

        Box(
            modifier = dims.background(brush = brush)
        )
    } else {
        Box(
            modifier = dims.background(baseColor)
        )
    }
}
