/*
 * Draws a 40 dp circular badge filled with the theme's primary color at 10% opacity, with a 20 sp
 * friends icon centered in full primary color.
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
import app.ui.theme.ThemeColors
import app.icons.Icon

@Composable
fun FriendsIconBadge(accent: ThemeColors) {
    Box(
        Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(accent.primary.copy(alpha = 0.10f)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            name = "friends-o",
            color = accent.primary,
            size = 20.sp,
        )
    }
}
