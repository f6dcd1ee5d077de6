/*
 * Draws a fixed 40dp circular badge with a centered 20sp home-o icon. The background is a faint
 * tint of the theme's primary color and the icon uses the full color. It reads no state, so its
 * output depends only on the theme given at construction.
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

class IconBadgeItem(
    private val theme: ThemeColors
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(theme.primary.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(name = "home-o", color = theme.primary, size = 20.sp)
        }
    }
}
