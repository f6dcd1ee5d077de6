/*
 * Draws the filled assessment icon from the default Material icon set at 20 dp, tinted with the
 * theme's primary colour, as a composable body that takes only the composer and the changed flags.
 * The shared INSTANCE is a single stateless object. On each call it either skips or opens a trace
 * section, reads the theme colours, emits the icon and closes the section.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AssessmentKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

/**
 * SellManagementComponent [lambda-2]
 */
public final class AssessmentIconLambda implements kotlin.jvm.functions.Function2 {
    public static final AssessmentIconLambda INSTANCE = new AssessmentIconLambda();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // earlier output is kept and nothing is emitted. For example, flags 6 give 6 & 3 = 2 and
        // can skip, while flags 7 give 3 and always draw.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2106286745, intValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$SellManagementComponentKt.lambda-2.<anonymous> (SellManagementComponent.kt:138)");
            }
            ImageVector assessment = AssessmentKt.getAssessment(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                // This nested trace section covers only the theme-colour lookup and is closed
                // right after it, so each start is matched by an end before the outer section
                // ends.
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Reads the colours provided by the nearest enclosing composition local; its primary
            // colour becomes the icon tint.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            IconKt.Icon_ww6aTOc(assessment, (String) null, modifier, colors.primary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
