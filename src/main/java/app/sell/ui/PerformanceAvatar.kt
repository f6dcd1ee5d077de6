/*
 * Draws a 40dp circular badge filled with a faint tint of the theme's primary color, with a user
 * icon in full primary color centered inside. Colors are passed in through the constructor rather
 * than read from the composition, so the caller decides the palette.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.theme.ThemeColors

/** Round avatar placeholder shown on the performance screen. */
class PerformanceAvatar(private val colors: ThemeColors) {
    @Composable
    operator fun invoke() {
        // Clip comes before background so the tint fills only the circle, not the square bounds.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(colors.primary.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                name = "user-o",
                color = colors.primary,
                size = 20.sp
            )
        }
    }
}
