/*
 * Draws the filled equalizer icon at 20 dp, tinted with the current app theme's icon color, as a
 * composable body that takes no parameters. It holds no state and is shared through INSTANCE.
 * GrowthMenuComponentLambdas wraps it under the same key that this body reports to the tracer.
 */
package app.growth.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EqualizerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class EqualizerIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * One shared object is enough, because the class has no fields and every call works only on
     * the composer it is given.
     */
    public static final EqualizerIconLambda INSTANCE = new EqualizerIconLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The low two bits of changed decide skipping. For changed = 6, 6 & 3 = 2, so the body is
        // skipped whenever the composer is skipping. For changed = 1, the result is 1, so the icon
        // is always drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1181325321,
                        changed,
                        -1,
                        "com.example.android.growth.ui.ComposableSingletons$GrowthMenuComponentKt.lambda-5.<anonymous> (GrowthMenuComponent.kt:229)");
            }
            ImageVector equalizer = EqualizerKt.getEqualizer(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 20));
            // Theme colors read from the composition
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -783270904,
                        0,
                        -1,
                        "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Reading LocalAppColors through consume subscribes this body to that composition
            // local, so a theme change recomposes it with the new iconColor.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // No content description is given, so the icon is decorative. The trailing 432 and 0
            // are flag words passed to the library call unchanged.
            IconKt.Icon_ww6aTOc(
                    equalizer,
                    null,
                    modifier,
                    colors.iconColor,
                    composer,
                    432,
                    0);
            // Closes the outer trace section opened with key -1181325321. Tracing is checked again
            // here instead of being remembered from the start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
