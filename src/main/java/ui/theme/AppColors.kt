/*
 * Defines the app's fixed palette as one object of Compose Color constants and horizontal Brush
 * gradients, grouped into brand, status, gray scale, text, surface, translucent black, notice and
 * medal tones. AppTheme reads several of these values to build its light and dark Material color
 * schemes, so changing a value here also changes those schemes. Every member is a val, assigned
 * once when the object is first accessed.
 */
package ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object AppColors {
    // ── Colores principales ──────────────────────────────────────────────────
    val primaryColor   = Color(0xFF1989FA)  // Azul principal
    val primaryDark    = Color(0xFF0D6ECC)  // Azul oscuro
    val primaryLight   = Color(0xFFE8F4FF)  // Azul claro

    // Estado
    val successColor   = Color(0xFF07C160)
    val successLight   = Color(0xFFF0F9EB)
    val warningColor   = Color(0xFFFF976A)
    val warningLight   = Color(0xFFFFF7E6)
    val dangerColor    = Color(0xFFEE0A24)
    val dangerLight    = Color(0xFFFFF1F0)

    // Neutros
    val white          = Color(0xFFFFFFFF)
    val black          = Color(0xFF000000)

    // Escala de grises (de claro a oscuro)
    val gray1          = Color(0xFFF7F8FA)
    /**
     * The grays repeat several later tokens as separate literals. For example, gray2 equals
     * fillColor and gray8 equals textPrimary, so editing a gray does not update its semantic twin.
     */
    val gray2          = Color(0xFFF2F3F5)
    val gray3          = Color(0xFFEBEDF0)
    val gray4          = Color(0xFFDCDEE0)
    val gray5          = Color(0xFFC8C9CC)
    val gray6          = Color(0xFF969799)
    val gray7          = Color(0xFF646566)
    val gray8          = Color(0xFF323233)

    // Texto
    val textPrimary     = Color(0xFF323233)
    /**
     * textSecondary and textPlaceholder hold the same values as gray6 and gray5, but they are
     * written as their own literals rather than as references to those grays.
     */
    val textSecondary   = Color(0xFF969799)
    val textPlaceholder = Color(0xFFC8C9CC)

    // Superficies (Modo Claro)
    val foregroundColor     = Color(0xFF323233)
    val foregroundSecondary = Color(0xFF969799)
    val dividerColor        = Color(0xFFEBEDF0)
    /**
     * borderColor refers to dividerColor instead of holding its own literal, so the two always
     * share one value. AppTheme maps them to outline and outlineVariant in the light scheme.
     */
    val borderColor         = dividerColor
    val fillColor           = Color(0xFFF2F3F5)
    val backgroundColor     = Color(0xFFF7F8FA)
    val surfaceColor        = Color(0xFFFFFFFF)

    // Otros tonos
    val linkColor           = Color(0xFF576B95)
    val neutralLight        = Color(0xFFEEEEEE)
    val neutralMedium       = Color(0xFFCCCCCC)
    val infoColor           = Color(0xFF1976D2)
    val infoLight           = Color(0xFFE6F0FF)
    val attentionColor      = Color(0xFFE6A23C)
    val attentionLight      = Color(0xFFFFF7E6)

    // Negro con transparencia (porcentaje aproximado de opacidad)
    val blackAlpha6         = Color(0x0F000000)
    /**
     * The alpha byte sets the opacity. 0x1A is 26, and 26/255 ≈ 0.10, which gives the 10 in the
     * name. Likewise, 0x80 is 128, which is about 50%.
     */
    val blackAlpha10        = Color(0x1A000000)
    val blackAlpha25        = Color(0x40000000)
    val blackAlpha30        = Color(0x4D000000)
    val blackAlpha50        = Color(0x80000000)
    val blackAlpha70        = Color(0xB3000000)
    val blackAlpha80        = Color(0xCC000000)

    // Avisos
    val noticeBackground    = Color(0xFFFFFBE8)
    val noticeText          = Color(0xFFED6A0C)
    val errorBackground     = Color(0xFFFFEBEE)
    val errorColor          = Color(0xFFE53935)

    /**
     * These hold different values from successColor, warningColor and dangerColor, so swapping one
     * group for the other changes the rendered tone.
     */
    val greenColor          = Color(0xFF4CAF50)
    val orangeColor         = Color(0xFFFF9800)
    val redColor            = Color(0xFFF44336)

    // Medallas
    val gold                = Color(0xFFFFD700)
    val silver              = Color(0xFFC0C0C0)
    val bronze              = Color(0xFFCD7F32)

    // ── Gradientes ───────────────────────────────────────────────────────────
    val gradientPrimary = Brush.horizontalGradient(
        colors = listOf(Color(0xFF1989FA), Color(0xFF4DA3FF))
    )
    /**
     * Each gradient runs left to right, from the value of a status color (successColor here) to a
     * lighter tint. The start color is repeated as a literal, not as a reference, so it must be
     * kept in step by hand.
     */
    val gradientSuccess = Brush.horizontalGradient(
        colors = listOf(Color(0xFF07C160), Color(0xFF3DD98D))
    )
    val gradientWarning = Brush.horizontalGradient(
        colors = listOf(Color(0xFFFF976A), Color(0xFFFFB88C))
    )
    val gradientDanger = Brush.horizontalGradient(
        colors = listOf(Color(0xFFEE0A24), Color(0xFFF55D6C))
    )
}
