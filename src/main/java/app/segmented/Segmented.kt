/*
 * Draws a horizontal segmented selector: a clipped container with equal-width option cells and an
 * animated indicator that slides behind the selected cell. The container's measured width goes
 * through a SegmentedSizeListener into containerWidthState, and each cell width and the indicator
 * offset are derived from it. Until that first measurement, no indicator is drawn. Selection is
 * fully controlled by the caller: `value` picks the highlighted option, and a click only reports
 * `option.value` through `onValueChange`, so the caller must pass the new value back in.
 */
package app.segmented

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

@Composable
fun SegmentedControl(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    options: List<SegmentedOption>,
    height: Dp = 34.dp,
    padding: Dp = 4.dp,
    circle: Boolean = false,
    cornerRadius: Dp = 4.dp,
    backgroundColor: Color = LocalAppColors.current.background,
    selectedColor: Color = Color.Unspecified,
    selectedTextColor: Color = LocalAppColors.current.selectedText,
    unselectedTextColor: Color = LocalAppColors.current.unselectedText,
) {
    val density = LocalDensity.current
    val colors = LocalAppColors.current
    // A value matching no option gives -1, which is coerced to 0, so the indicator then sits on
    // the first cell. With duplicate values the first match places the indicator.
    val selectedIndex = options.indexOfFirst { option -> option.value == value }.coerceAtLeast(0)
    // Color.Unspecified works as a marker meaning the theme's selectedIndicator colour is used.
    val selectionColor = if (selectedColor == Color.Unspecified) colors.selectedIndicator else selectedColor
    // Holds the container width in dp and starts at 0.dp, so the first composition has no cell
    // width.
    val containerWidthState = remember { mutableStateOf(0.dp) }
    val shape = if (circle) CircleShape else RoundedCornerShape(cornerRadius)
    // Keyed on density so that pixel-to-dp conversion uses the current density after it changes.
    val containerSizeListener = remember(density) {
        SegmentedSizeListener(
            density = density,
            sizeState = containerWidthState,
            kind = 0,
        )
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(shape)
            .background(backgroundColor)
            .onSizeChanged(containerSizeListener)
            .padding(padding),
        contentAlignment = Alignment.TopStart,
    ) {
        // Returning here for no options also avoids dividing by `options.size` of zero below.
        if (options.isEmpty()) return@Box

        // For example, a 300dp container with 4dp padding and 3 options gives (300 − 8) / 3 ≈
        // 97.33dp per cell. This matches the weighted Row cells, which also sit inside the
        // padding.
        val contentWidth = if (containerWidthState.value > 0.dp) (containerWidthState.value - padding * 2) / options.size else 0.dp
        // The first target is 0.dp while the width is unmeasured, so once the width arrives with a
        // selected index above 0, the indicator slides in from the start edge over 300ms.
        val indicatorOffset by animateDpAsState(
            targetValue = contentWidth * selectedIndex,
            animationSpec = tween(300),
            label = "offsetX",
        )

        if (contentWidth > 0.dp) {
            // Declared before the Row so that it draws underneath the labels.
            Box(
                modifier = Modifier
                    .offset(x = indicatorOffset)
                    .width(contentWidth)
                    .fillMaxHeight()
                    .shadow(2.dp, shape)
                    .background(selectionColor, shape),
            )
        }

        Row(modifier = Modifier.fillMaxSize()) {
            options.forEach { option ->
                val selected = option.value == value
                val targetColor = if (selected) selectedTextColor else unselectedTextColor
                val animatedColor by animateColorAsState(targetColor, label = "textColor")
                val interactionSource = remember { MutableInteractionSource() }
                // Keyed on the option and the callback, so the click lambda is rebuilt only when
                // either of them changes by equality.
                val clickAction = remember(option, onValueChange) {
                    { onValueChange(option.value) }
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = !option.disabled,
                            onClick = clickAction,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = option.label,
                        color = if (option.disabled) animatedColor.copy(alpha = 0.5f) else animatedColor,
                        fontSize = 14.sp,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
