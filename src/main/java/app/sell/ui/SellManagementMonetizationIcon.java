/*
 * Stateless composable callback that renders the filled MonetizationOn Material icon at 20 dp,
 * coloured with the primary entry of the palette in LocalAppColors. Holding nothing, it is shared
 * through one INSTANCE. Every call draws into the supplied Composer and returns Unit.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MonetizationOnKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class SellManagementMonetizationIcon implements kotlin.jvm.functions.Function2 {
    public static final SellManagementMonetizationIcon INSTANCE = new SellManagementMonetizationIcon();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = ((Number) object2).intValue();
        // Skipping needs both the low two bits of changed to equal 2 and a composer that permits
        // skipping. For example changed 6 skips, but changed 1 always redraws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1071802259, changed, -1, "com.bribelix.android.sell.ui.ComposableSingletons$SellManagementComponentKt.lambda-8.<anonymous> (SellManagementComponent.kt:180)");
            }
            ImageVector imageVector = MonetizationOnKt.getMonetizationOn(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The palette is consumed from the composition local on every run, so the tint tracks
            // the ThemeColors provided above this call, and the inner trace markers wrap only this
            // lookup.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // No content description is given, so the icon carries no accessibility label, and the
            // 20 dp modifier fixes its size.
            IconKt.Icon_ww6aTOc(imageVector, (String) null, modifier, colors.primary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
