/*
 * Stateless composable callback that draws the auto-mirrored filled FactCheck Material icon at 20
 * dp, tinted with the primary colour of the current theme palette. The object holds no state, so
 * the single INSTANCE serves every caller. Each call draws into the Composer given as the first
 * argument and returns Unit.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.FactCheckKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class SellManagementFactCheckIcon implements kotlin.jvm.functions.Function2 {
    public static final SellManagementFactCheckIcon INSTANCE = new SellManagementFactCheckIcon();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = ((Number) object2).intValue();
        // The second argument carries the changed flags. When its low two bits equal 2 (for
        // example 2 or 6, but not 3) and the composer allows skipping, the previous output is
        // kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1244216340, intValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$SellManagementComponentKt.lambda-7.<anonymous> (SellManagementComponent.kt:173)");
            }

            ImageVector factCheck = FactCheckKt.getFactCheck(Icons.AutoMirrored.Filled.INSTANCE);
            Modifier size = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }

            // Reading LocalAppColors here lets the tint follow whichever palette an enclosing
            // provider supplies, and the inner trace pair covers only this read.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            // A null content description leaves the icon without text for accessibility services.
            // Being auto-mirrored, the icon flips in right-to-left layouts.
            IconKt.Icon_ww6aTOc(factCheck, null, size, colors.primary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
