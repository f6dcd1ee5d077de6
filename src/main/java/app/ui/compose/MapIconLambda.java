/*
 * Draws a 20 dp filled map icon in the theme's iconTint, as a stateless content lambda that the
 * Compose runtime calls with a Composer and a change mask. A single shared instance serves all
 * callers. The outer trace section wraps the whole draw, and an inner one wraps only the color
 * lookup.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MapKt;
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

public final class MapIconLambda implements Function2 {
    public static final MapIconLambda instance = new MapIconLambda();

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Drawing is skipped only if the low two bits of the mask are exactly 2 and the composer
        // permits skipping. For example, mask 2 may skip, but 1 or 3 always draw.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2142340816, changed, -1,
                        "com.bribelix.android.company.ui.ComposableSingletons$CompanyManagementComponentKt.lambda-11.<anonymous> (CompanyManagementComponent.kt:224)");
            }
            ImageVector map = MapKt.getMap(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1,
                        "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The tint comes from the LocalAppColors value currently provided in the composition,
            // so a different theme provider above changes the icon color.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.instance);
            if (ComposerKt.isTraceInProgress()) {
                // Ends the inner section before the icon call so the two trace sections close in
                // reverse order of opening.
                ComposerKt.traceEventEnd();
            }
            // Passing null as the content description gives the icon no accessibility label.
            IconKt.Icon_ww6aTOc(map, null, modifier, colors.iconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
