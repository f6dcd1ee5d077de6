/*
 * Draws the performance icon: a 40dp circle filled with the theme's primary color at 10% opacity,
 * with a 20sp chart icon in full primary centered inside. The palette is passed in when the object
 * is built, and calling it as a function emits the composable.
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

// 业绩图表图标：40dp 圆形背景 + chart-trending-o 图标

class PerformanceIconContent(
    private val colors: ThemeColors
) {

    /**
     * Order of modifiers matters here: clip is applied before background, so the tint is painted
     * only inside the circle. Swapping them would fill the whole 40dp square.
     */
    @Composable
    operator fun invoke() {
        // 40dp 圆形容器，背景为主色 10% 透明度
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(colors.primary.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            // 业绩图标 (chart-trending-o)
            Icon(
                name = "chart-trending-o",
                color = colors.primary,
                size = 20.sp
            )
        }
    }
}
