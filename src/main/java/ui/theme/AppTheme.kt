/*
 * Builds the app's Material 3 color scheme and wraps UI content in it. AppThemeContent picks a
 * scheme in priority order: the dynamic system scheme when dynamicColor is requested and the
 * device runs API level S (31) or later, and otherwise the static dark or light scheme that
 * darkTheme selects. The static schemes are assembled once from AppColors. After choosing a
 * scheme, it colors the activity's status bar with that scheme's primary, then passes the scheme
 * to MaterialTheme, nested inside IBestTheme, around the caller's content.
 */
package ui.theme

import com.bribelix.ibest.ui.theme.IBestTheme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

// ─────────────────────────────────────────────────────────────────────────────
//  AppTheme – tema de la aplicación
// ─────────────────────────────────────────────────────────────────────────────
object AppTheme {

    // ── Estático Claro ────────────────────────────────────────────────────────
    private val lightColorScheme = lightColorScheme(
        primary              = AppColors.primaryColor,
        onPrimary            = Color.White,
        secondary            = AppColors.primaryDark,
        onSecondary          = Color.White,
        tertiary             = AppColors.primaryLight,
        onTertiary           = AppColors.foregroundColor,
        background           = AppColors.backgroundColor,
        onBackground         = AppColors.foregroundColor,
        surface              = AppColors.surfaceColor,
        onSurface            = AppColors.foregroundColor,
        outline              = AppColors.borderColor,
        outlineVariant       = AppColors.dividerColor
    )

    // ── Estático Oscuro ───────────────────────────────────────────────────────
    private val darkColorScheme = darkColorScheme(
        primary              = AppColors.primaryColor,
        onPrimary            = Color.White,

        secondary            = AppColors.primaryDark,
        onSecondary          = Color.White,

        tertiary             = AppColors.primaryLight,
        onTertiary           = Color.Black,

        background           = Color(0xFF121212),
        onBackground         = Color.White,
        surface              = Color(0xFF1E1E1E),
        onSurface            = Color.White,
    )
    // ── Composable principal ──────────────────────────────────────────────────
    @Composable
    fun AppThemeContent(
        darkTheme: Boolean = isSystemInDarkTheme(),
        dynamicColor: Boolean = false,
        content: @Composable () -> Unit
    ) {
        // As an example, dynamicColor=false with darkTheme=true yields darkColorScheme on any API
        // level. dynamicColor=true on API 30 fails the version check and falls through to the
        // static branches.
        val colorScheme: ColorScheme = when {
            dynamicColor && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S -> {
                // LocalContext is read only in this branch, because the dynamic scheme functions
                // need a Context to obtain the system colors.
                val context = LocalContext.current
                if (darkTheme) dynamicDarkColorScheme(context)
                else dynamicLightColorScheme(context)
            }
            // The dark scheme sets no outline or outlineVariant, so darkColorScheme's defaults
            // fill them. The light scheme instead maps them to AppColors.
            darkTheme -> darkColorScheme
            else      -> lightColorScheme
        }

        // Barra de estado
        val view = LocalView.current
        // isInEditMode is true in editor previews, so the status-bar step is skipped there.
        if (!view.isInEditMode) {
            // SideEffect runs after each successful composition of this function. This keeps the
            // window write out of composition itself and reapplies it whenever a recomposition
            // picks a different scheme.
            SideEffect {
                val window = (view.context as Activity).window
                // With either static scheme, the status bar gets primaryColor in both light and
                // dark mode, since both schemes use AppColors.primaryColor as primary.
                window.statusBarColor = colorScheme.primary.toArgb()
            }
        }

        IBestTheme {
            // MaterialTheme sits inside IBestTheme, so MaterialTheme.colorScheme read within
            // content returns the scheme chosen above.
            MaterialTheme(
                colorScheme = colorScheme,
                content = content
            )
        }
    }

}
