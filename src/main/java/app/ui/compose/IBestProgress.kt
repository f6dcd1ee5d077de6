/*
 * Draws a horizontal progress bar: a rounded track box with a filled box inside it, optionally
 * followed by the percentage as text.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/** A progress bar filled to progressPercent (0 to 100), with the percentage after it when showText. */
@Composable
fun IBestProgress(
    modifier: Modifier = Modifier,
    progressPercent: Int,
    progressHeight: Dp = 4.dp,
    progressColor: Color? = null,
    showText: Boolean = true,
) {
    val colors = IBestTheme.colors
    // The value is clamped to 0..100 only for drawing. For example, 35 gives fraction 0.35, 150
    // fills the whole track and -20 leaves it empty.
    val fraction = progressPercent.coerceIn(0, 100) / 100f
    // A corner radius of half the height gives both the track and the fill fully round ends.
    val shape = RoundedCornerShape(progressHeight / 2)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the track take whatever width the optional text leaves.
        Box(modifier = Modifier.weight(1f).height(progressHeight).background(colors.border, shape)) {
            Box(modifier = Modifier.fillMaxWidth(fraction).fillMaxHeight().background(progressColor ?: colors.primary, shape))
        }
        if (showText) {
            Spacer(Modifier.width(6.dp))
            // The label shows the raw value, not the clamped one, so 150 reads "150%" while the
            // bar is full.
            Text(text = "$progressPercent%", color = colors.textSecondary, fontSize = 12.sp)
        }
    }
}
