/*
 * Holds the text styles that screens read through LocalThemeTypography. Each style sets only its
 * size and, for some, a weight, and leaves the rest to be merged with the text they are applied
 * to.
 */
package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles the screens read through IBestTheme.typography. */
data class ThemeTypography(
    val headline: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
    val title: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    val body: TextStyle = TextStyle(fontSize = 14.sp),
    val labelStyle: TextStyle = TextStyle(fontSize = 14.sp),
    val hintStyle: TextStyle = TextStyle(fontSize = 12.sp),
    val textStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
)

/**
 * Gives the default ThemeTypography() when no provider sets one.
 */
val LocalThemeTypography = staticCompositionLocalOf { ThemeTypography() }
