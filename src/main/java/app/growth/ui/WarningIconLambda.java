/*
 * Draws the filled warning icon at 20 dp, tinted with the theme's icon color, as a composable body
 * that takes no parameters. INSTANCE holds no state and is wrapped as lambda7 under key
 * 1569387603, the same key the body reports to the tracer.
 */
package app.growth.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class WarningIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * One shared instance serves every caller, since there is no per-call state to keep.
     */
    public static final WarningIconLambda INSTANCE = new WarningIconLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The low two bits of changed equal to 2, together with a skipping composer, skip the
        // body. For example, changed = 14 gives 2 and skips, while changed = 3 gives 3 and draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1569387603,
                        changed,
                        -1,
                        "com.example.android.growth.ui.ComposableSingletons$GrowthMenuComponentKt.lambda-7.<anonymous> (GrowthMenuComponent.kt:244)");
            }
            ImageVector warning = WarningKt.getWarning(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 20));
            // Theme colors read from the composition
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -783270904,
                        0,
                        -1,
                        "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Consuming the composition local ties the tint to the active theme, so a theme change
            // recomposes this icon.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // No content description is supplied. The flag words 432 and 0 are passed to the
            // library unchanged.
            IconKt.Icon_ww6aTOc(
                    warning,
                    null,
                    modifier,
                    colors.iconColor,
                    composer,
                    432,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                // Ends the outer section that was opened with key 1569387603.
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
