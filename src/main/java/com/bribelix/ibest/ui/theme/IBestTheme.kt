/*
 * Reads theme values (colours, typography, shapes, spacing) from composition locals, and provides
 * them to a subtree. The IBestTheme object's getters return whatever the nearest enclosing
 * provider supplied. The IBestTheme function with the same name installs new values for its
 * content. Any argument left out keeps the value already in scope.
 */
package com.bribelix.ibest.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import app.ui.theme.AppShapes
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalSpacing
import app.ui.theme.LocalThemeTypography
import app.ui.theme.Spacing
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeTypography

/** The values IBestTheme provides, read as IBestTheme.colors, .typography, .shapes and .spacing. */
object IBestTheme {
    val colors: ThemeColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val typography: ThemeTypography
        @Composable @ReadOnlyComposable get() = LocalThemeTypography.current

    val shapes: AppShapes
        @Composable @ReadOnlyComposable get() = LocalAppShapes.current

    val spacing: Spacing
        @Composable @ReadOnlyComposable get() = LocalSpacing.current
}

@Composable
fun IBestTheme(
    colors: ThemeColors = LocalAppColors.current,
    typography: ThemeTypography = LocalThemeTypography.current,
    shapes: AppShapes = LocalAppShapes.current,
    spacing: Spacing = LocalSpacing.current,
    content: @Composable () -> Unit,
) {
    // The defaults read the current locals, so a nested call without arguments provides
    // the same values again.
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalThemeTypography provides typography,
        LocalAppShapes provides shapes,
        LocalSpacing provides spacing,
    ) {
        // content is composed inside the provider, so every IBestTheme read within it sees the
        // four values passed in.
        content()
    }
}
