/*
 * Draws a 20 dp filled business icon tinted with the theme's primary colour. It runs as a
 * composable body given a Composer and an int of changed flags. The shared INSTANCE keeps no
 * state, so each run reads the tint from the LocalAppColors composition local. When nothing
 * changed and the composer allows skipping, only skipToGroupEnd runs; otherwise the icon is
 * emitted between optional trace events.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BusinessKt;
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

public final class BusinessIconContent implements Function2 {

    public static final BusinessIconContent INSTANCE = new BusinessIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips only when the low two bits of the flags equal 2 and the composer reports skipping;
        // any other value redraws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1568463402, changed, -1, "com.bribelix.android.company.ui.ComposableSingletons$CustomerManagementComponentKt.lambda-4.<anonymous> (CustomerManagementComponent.kt:146)");
            }
            ImageVector business = BusinessKt.getBusiness(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                // The inner trace pair covers only the colour lookup and is closed before the
                // outer event ends.
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The cast throws ClassCastException if the local provides anything other than
            // ThemeColors.
            ThemeColors themeColors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The null content description marks the icon as having no accessibility label.
            IconKt.Icon_ww6aTOc(business, null, modifier, themeColors.primary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
