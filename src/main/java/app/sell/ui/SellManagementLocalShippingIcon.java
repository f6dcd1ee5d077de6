/*
 * Stateless composable callback that draws the filled LocalShipping Material icon, sized 20 dp
 * square and tinted with the theme palette's primary colour. The class has no fields, so the
 * shared INSTANCE is the only object needed. Each call takes a Composer and changed flags and
 * returns Unit.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LocalShippingKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class SellManagementLocalShippingIcon implements kotlin.jvm.functions.Function2 {
    public static final SellManagementLocalShippingIcon INSTANCE = new SellManagementLocalShippingIcon();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = ((Number) object2).intValue();
        // Worked case: flags 2 give (2 & 3) == 2, so a skipping composer reuses what it drew
        // before. Flags 3 give 3, so the icon is drawn again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1416630421, intValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$SellManagementComponentKt.lambda-6.<anonymous> (SellManagementComponent.kt:166)");
            }
            ImageVector localShipping = LocalShippingKt.getLocalShipping(Icons.INSTANCE.getDefault());
            Modifier size = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The colour is looked up from LocalAppColors on each run rather than stored, so a
            // change of the provided palette recolours the icon.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The content description is null, so accessibility services get no label for this
            // icon, and its size comes only from the modifier built above.
            IconKt.Icon_ww6aTOc(localShipping, null, size, colors.primary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
