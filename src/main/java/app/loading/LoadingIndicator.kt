package app.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/**
 * Spinner + optional label, with optional backdrop.
 *
 * @param size spinner diameter
 * @param color spinner color
 * @param strokeWidth spinner stroke width
 * @param label optional text under/next to the spinner
 * @param labelColor color for the label
 * @param labelSize typography size for the label
 * @param indeterminate when true the spinner and label are stacked vertically;
 *   when false they are placed side by side.
 * @param gap spacing between spinner and label
 * @param backgroundColor background of the overlay drawn over [backdrop]
 *   (default transparent); only used when [backdrop] is set
 * @param backdrop optional composable to render behind the spinner
 */
@Composable
fun ShowLoading(
    modifier: Modifier = Modifier,
    size: Dp = 30.dp,
    color: Color = LocalAppColors.current.loadingColor,
    strokeWidth: Dp = 2.dp,
    label: String = "",
    labelColor: Color = LocalAppColors.current.loadingTextColor,
    labelSize: TextUnit = 14.sp,
    indeterminate: Boolean = true,
    gap: Dp = 8.dp,
    backgroundColor: Color = Color.Transparent,
    backdrop: (@Composable () -> Unit)? = null,
) {
    // One lambda shared by all four layouts, so each branch passes SpinnerContent the same
    // arguments. gap is applied between whatever children it emits.
    val spinner: @Composable () -> Unit = {
        SpinnerContent(
            size = size,
            color = color,
            strokeWidth = strokeWidth,
            label = label,
            labelColor = labelColor,
            labelSize = labelSize
        )
    }

    if (backdrop != null) {
        // The backdrop sets this Box's size. The overlay below uses matchParentSize, so it
        // stretches to that size without adding to it.
        Box(modifier, contentAlignment = Alignment.TopStart) {
            backdrop()
            // Declared after backdrop so it draws on top of it. With the default transparent
            // color, the backdrop stays fully visible.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(backgroundColor),
                contentAlignment = Alignment.Center
            ) {
                // Only the layout direction depends on indeterminate; the flag is never passed to
                // SpinnerContent.
                if (indeterminate) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(gap),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) { spinner() }
                } else {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(gap),
                        verticalAlignment = Alignment.CenterVertically
                    ) { spinner() }
                }
            }
        }
    } else {
        // Without a backdrop, backgroundColor is ignored and only the modifier or the content
        // sizes this Box.
        Box(modifier, contentAlignment = Alignment.Center) {
            if (indeterminate) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(gap),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) { spinner() }
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(gap),
                    verticalAlignment = Alignment.CenterVertically
                ) { spinner() }
            }
        }
    }
}

// The spinner with, when label is not empty, the label under it (the Java SpinnerContent is its
// compiled form). The size applies only to the spinner, not to the label.
@Composable
private fun SpinnerContent(
    size: Dp,
    color: Color,
    strokeWidth: Dp,
    label: String,
    labelColor: Color,
    labelSize: TextUnit,
) {
    CircularProgressIndicator(
        modifier = Modifier.size(size),
        color = color,
        strokeWidth = strokeWidth,
        strokeCap = StrokeCap.Round,
    )
    if (label.isNotEmpty()) {
        Text(text = label, color = labelColor, fontSize = labelSize)
    }
}
