package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing the screens read through IBestTheme.spacing. */
data class Spacing(
    val gap: Dp = 12.dp,
    val size: Dp = 16.dp,
)

val LocalSpacing = staticCompositionLocalOf { Spacing() }
