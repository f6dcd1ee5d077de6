/*
 * Composable content that draws the filled MoneyOff Material icon at 20 dp, with no content
 * description, tinted with iconTint from the app's theme colors. It follows the Compose calling
 * pattern: if the caller reports no change and the composer is skipping, it skips the whole group.
 * Otherwise it looks up the theme colors and emits the icon. When tracing is on, the work and the
 * nested color lookup are each bracketed by trace start and end events.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoneyOffKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class MoneyOffIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * A single stateless instance serves every use, since invoke keeps nothing between calls.
     */
    public static final MoneyOffIconLambda instance = new MoneyOffIconLambda();

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // A value of 2 in the low two bits means the caller reports no change. Together with
        // getSkipping, this lets the composer jump past the group without redrawing.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(200002792, changed, -1, "com.bribelix.android.company.ui.ComposableSingletons$CustomerManagementComponentKt.lambda-6.<anonymous> (CustomerManagementComponent.kt:162)");
            }
            ImageVector moneyOff = MoneyOffKt.getMoneyOff(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Reads the colors provided through the LocalAppColors composition local. The trace
            // pair around this lookup is separate from the outer one, which ends after the icon.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // A null content description marks the icon as decorative for accessibility services.
            // The tint is taken from the colors just read, so a theme change recolors the icon.
            IconKt.Icon_ww6aTOc(moneyOff, null, modifier, colors.iconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
