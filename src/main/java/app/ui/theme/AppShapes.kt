/*
 * Holds the corner radii that screens read through LocalAppShapes. Because it is a data class,
 * copy() can change a single radius. 9999.dp works as fully round, since corners are scaled down
 * to fit the shape.
 */
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * 形状（圆角）配置。
 * 按钮有大/中/小/迷你四档圆角。
 */
data class AppShapes(
    val sm: Shape = RoundedCornerShape(2.dp),
    val md: Shape = RoundedCornerShape(4.dp),
    val lg: Shape = RoundedCornerShape(8.dp),
    val xl: Shape = RoundedCornerShape(10.dp),
    val max: Shape = RoundedCornerShape(9999.dp),
    /** 按钮：大/中/小/迷你 */
    val buttonLarge: Shape = RoundedCornerShape(8.dp),
    val buttonNormal: Shape = RoundedCornerShape(4.dp),
    val buttonSmall: Shape = RoundedCornerShape(4.dp),
    val buttonMini: Shape = RoundedCornerShape(4.dp),
    val card: Shape = RoundedCornerShape(12.dp),
    val chip: Shape = RoundedCornerShape(9999.dp),
    val dialog: Shape = RoundedCornerShape(16.dp)
)

/**
 * Falls back to the default AppShapes() when no provider is set. A static local recomposes the
 * whole provided subtree when its value changes.
 */
val LocalAppShapes = staticCompositionLocalOf { AppShapes() }
