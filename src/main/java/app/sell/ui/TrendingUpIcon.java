/*
 * Shows the auto-mirrored filled TrendingUp icon, 20dp and tinted by the theme, as a composable
 * block held in one shared INSTANCE. Control goes from the skip check to reading ThemeColors
 * through LocalAppColors and on to the Material 3 Icon. Under a right-to-left layout the arrow is
 * drawn mirrored.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.TrendingUpKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 趋势上升图标：20dp，使用主题的图标颜色
 */
public final class TrendingUpIcon implements Function2 {
    public static final TrendingUpIcon INSTANCE = new TrendingUpIcon();

    @Override
    public Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o2).intValue();
        // A change value of 2 with a skipping composer means there is nothing to redraw. For
        // example, 0 or 1 in those bits, or getSkipping returning false, always redraws.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(830600186, $changed, -1, "com.example.android.sell.ui.ComposableSingletons$SalesMenuComponentKt.lambda-1.<anonymous> (SalesMenuComponent.kt:163)");
            }
            ImageVector icon = TrendingUpKt.getTrendingUp(Icons.AutoMirrored.Filled.INSTANCE);
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            // 读取主题颜色
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Resolved at composition time, so the tint follows whatever ThemeColors the nearest
            // provider supplies.
            ThemeColors colors = (ThemeColors) $composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The null description marks the icon as decorative.
            IconKt.Icon_ww6aTOc(icon, (String) null, modifier, colors.icon, $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
