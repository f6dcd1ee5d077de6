/*
 * Draws a 20 dp filled Assessment icon from the default icon set. It has no content description
 * and is tinted with the icon color of the theme, read from a composition local. One shared
 * INSTANCE serves every call, since the class holds no fields.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClerkMenuAssessmentIcon implements Function2 {
    public static final ClerkMenuAssessmentIcon INSTANCE = new ClerkMenuAssessmentIcon();

    public ClerkMenuAssessmentIcon() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // The low two bits of the change flags equal 2 when nothing is forced or changed; if the
        // composer also allows skipping, the earlier output is kept and nothing is drawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The outer trace section opens only while tracing is on and closes at the end of this
            // branch; the theme lookup has its own nested start and end, so the ends close in
            // reverse order.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1588649804, intValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$ClerkMenuComponentKt.lambda-5.<anonymous> (ClerkMenuComponent.kt:159)");
            }
            ImageVector icon = AssessmentKt.getAssessment(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The tint follows whichever theme provides the colors through this composition local.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // A null content description leaves the icon without a label for accessibility
            // services.
            IconKt.Icon_ww6aTOc(icon, null, modifier, colors.iconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
