package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing the screens read through IBestTheme.spacing (or LocalSpacing). */
data class Spacing(
    val gap: Dp = 12.dp,
    val size: Dp = 16.dp,
    val padding: Dp = 16.dp,
    val medium: Dp = 16.dp,
    val small: Dp = 8.dp,
)

val LocalSpacing = staticCompositionLocalOf { Spacing() }
