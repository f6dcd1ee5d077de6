/*
 * Draws a fixed-size circular badge holding the goods-collect icon, with the icon in the theme's
 * primary color over a 10 percent alpha wash of that same color; as a no-argument composable
 * value, it fits any slot expecting such a lambda.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CircleShape

import app.icons.Icon
import app.ui.theme.ThemeColors

// Round icon badge tinted with the primary color.
class ComposableLambdaHolder2(val colors: ThemeColors) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clip comes before background, so the tint fills only the circle and not the square
        // bounds.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(colors.primary.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon("goods-collect-o", color = colors.primary, size = 20.sp)
        }
    }
}
