/*
 * Draws the trending-up icon from the auto-mirrored filled set at 20 dp, tinted with the theme's
 * icon color. Because the icon is auto-mirrored, it flips in right-to-left layouts. INSTANCE holds
 * no state and is wrapped as lambda4 under the same key, -574096558, that it reports to the
 * tracer.
 */
package app.growth.ui;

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

public final class TrendingUpIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * One stateless instance serves every call site.
     */
    public static final TrendingUpIconLambda INSTANCE = new TrendingUpIconLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Skip test: the low two bits of changed equal to 2, together with a skipping composer,
        // leave the group unchanged. For example, changed = 6 skips, while changed = 1 draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -574096558,
                        changed,
                        -1,
                        "com.example.android.growth.ui.ComposableSingletons$GrowthMenuComponentKt.lambda-4.<anonymous> (GrowthMenuComponent.kt:218)");
            }
            ImageVector trendingUp = TrendingUpKt.getTrendingUp(Icons.AutoMirrored.Filled.INSTANCE);
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 20));
            // Theme colors read from the composition
            if (ComposerKt.isTraceInProgress()) {
                // The inner trace section brackets only the color lookup and ends before drawing,
                // so the outer section is still open when the icon is drawn.
                ComposerKt.traceEventStart(
                        -783270904,
                        0,
                        -1,
                        "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Reading the composition local makes the tint follow the theme, because a change to
            // the theme recomposes this body.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The icon is decorative because it has no content description. The flag words 432 and
            // 0 are passed unchanged to the library.
            IconKt.Icon_ww6aTOc(
                    trendingUp,
                    null,
                    modifier,
                    colors.iconColor,
                    composer,
                    432,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
