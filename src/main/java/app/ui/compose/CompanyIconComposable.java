/*
 * Draws a 20 dp People icon from the default Material icon set as a shared composable lambda with
 * no parameters. The tint is the primary color of the theme colors, read from the LocalAppColors
 * composition local on every run, so it follows whatever value the surrounding composition
 * provides.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PeopleKt;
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

public final class CompanyIconComposable implements Function2 {
    /**
     * One stateless instance is shared; invoke receives the Composer and the changed flags.
     */
    public static final CompanyIconComposable INSTANCE = new CompanyIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer allows skipping, nothing is
        // drawn and the group is left as it was.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1391568033, changed, -1, "com.bribelix.android.company.ui.ComposableSingletons$CompanyManagementComponentKt.lambda-1.<anonymous> (CompanyManagementComponent.kt:148)");
            }
            ImageVector people = PeopleKt.getPeople(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            // This inner trace pair wraps only the color lookup and closes before the icon is
            // drawn, so starts and ends stay nested.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.colors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // No content description is passed.
            IconKt.Icon_ww6aTOc(people, null, modifier, colors.primary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
