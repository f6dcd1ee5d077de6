/*
 * Composable content that draws the auto-mirrored filled ReceiptLong Material icon at 20 dp,
 * tinted with iconTint from the app's theme colors and with no content description. It skips the
 * group when the caller reports no change and the composer is skipping. Otherwise it reads the
 * theme colors and emits the icon. Both the outer work and the color lookup get their own trace
 * events when tracing is active.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ReceiptLongKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class ReceiptLongIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * A shared stateless singleton; no field changes after construction.
     */
    public static final ReceiptLongIconLambda instance = new ReceiptLongIconLambda();

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // The low two bits of changed equal 2 when nothing changed. The group is skipped only if
        // the composer also reports that it can skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(884233097, changed, -1, "com.bribelix.android.company.ui.ComposableSingletons$CustomerManagementComponentKt.lambda-5.<anonymous> (CustomerManagementComponent.kt:154)");
            }
            // The auto-mirrored variant is used, which Compose flips horizontally in right-to-left
            // layouts.
            ImageVector receiptLong = ReceiptLongKt.getReceiptLong(Icons.AutoMirrored.Filled.INSTANCE);
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Theme colors come from the LocalAppColors composition local, so this content must
            // run under a provider of that local, or else with whatever default the local
            // supplies.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The null description leaves the icon unannounced by accessibility services. The 20
            // dp modifier and the theme tint are the only styling applied.
            IconKt.Icon_ww6aTOc(receiptLong, null, modifier, colors.iconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
