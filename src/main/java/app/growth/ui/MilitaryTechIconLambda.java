/*
 * Draws the filled military-tech icon at 20 dp in the theme's icon color, for use as a
 * parameterless composable body. It keeps no state, and its INSTANCE is wrapped as lambda2 under
 * the key 1572544795, which it also reports when tracing.
 */
package app.growth.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MilitaryTechKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class MilitaryTechIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * A single instance serves every caller, since the class has no fields.
     */
    public static final MilitaryTechIconLambda INSTANCE = new MilitaryTechIconLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // changed & 3 == 2 means the caller reports nothing new. Together with a skipping
        // composer, this jumps to the group end. For example, changed = 10 gives 10 & 3 = 2, which
        // skips, while changed = 0 draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1572544795,
                        changed,
                        -1,
                        "com.example.android.growth.ui.ComposableSingletons$GrowthMenuComponentKt.lambda-2.<anonymous> (GrowthMenuComponent.kt:199)");
            }
            ImageVector militaryTech = MilitaryTechKt.getMilitaryTech(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 20));
            // Theme colors read from the composition
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -783270904,
                        0,
                        -1,
                        "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Consuming LocalAppColors ties this body to the current theme, so a theme change
            // triggers recomposition with the updated iconColor.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // There is no content description. The numbers 432 and 0 are flag words for the
            // library call and are passed unchanged.
            IconKt.Icon_ww6aTOc(
                    militaryTech,
                    null,
                    modifier,
                    colors.iconColor,
                    composer,
                    432,
                    0);
            // Ends the outer section with key 1572544795. The inner section for the theme read was
            // already closed above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
