/*
 * Draws a 20 dp filled Assessment icon tinted with the primary color of the current ThemeColors,
 * as one shared stateless composable block. invoke takes the Composer and a changed-flags integer,
 * skips the body when Compose reports no change, and otherwise reads the theme colors from a
 * composition local and emits the icon.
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

import app.ui.theme.ThemeColorsKt;
import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AssessmentIconContent implements Function2 {
    public static final AssessmentIconContent INSTANCE = new AssessmentIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits are exactly 2 (binary 10) and the
        // composer is skipping. Any other low-bit value, such as 0 or 3, draws the icon again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2023234203, intValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$TripTeamMenuComponentKt.lambda-1.<anonymous> (TripTeamMenuComponent.kt:158)");
            }
            ImageVector assessment = AssessmentKt.getAssessment(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Reading the colors through composer.consume records a read of the composition local,
            // so this block recomposes when the provided ThemeColors change. The inner trace start
            // and end pair wraps just this read.
            ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsKt.getLocalAppColors());
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // A null content description leaves the icon without an accessibility label.
            IconKt.Icon_ww6aTOc(assessment, null, modifier, colors.primary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
