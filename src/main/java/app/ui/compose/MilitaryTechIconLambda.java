/*
 * Renders a 20 dp filled military-tech icon using the theme's iconTint. It is a content lambda
 * that the Compose runtime calls with a Composer and a change mask. The object keeps no state, so
 * the single static instance can be reused everywhere. The draw is wrapped in an outer trace
 * section, with an inner section around the theme color read.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MilitaryTechKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import kotlin.Unit;

public final class MilitaryTechIconLambda implements Function2 {
    public static final MilitaryTechIconLambda instance = new MilitaryTechIconLambda();

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // The body is skipped only when the mask's low two bits are 2 and the composer reports it
        // may skip. A mask of 3 or 1, or a composer that cannot skip, leads to drawing.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1737299663, changed, -1,
                        "com.bribelix.android.company.ui.ComposableSingletons$CompanyManagementComponentKt.lambda-12.<anonymous> (CompanyManagementComponent.kt:231)");
            }
            ImageVector militaryTech = MilitaryTechKt.getMilitaryTech(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1,
                        "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // composer.consume reads the nearest provided LocalAppColors, so the icon picks up the
            // enclosing theme's tint.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.instance);
            if (ComposerKt.isTraceInProgress()) {
                // This end matches the inner start just above. The outer section stays open until
                // after the icon is drawn.
                ComposerKt.traceEventEnd();
            }
            // The null second argument means the icon carries no content description for
            // accessibility.
            IconKt.Icon_ww6aTOc(militaryTech, null, modifier, colors.iconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
