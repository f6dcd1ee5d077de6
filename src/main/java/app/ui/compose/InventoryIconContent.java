/*
 * Draws a 20 dp outlined Inventory2 icon as a composable body that takes a Composer and changed
 * flags. The tint is the secondary colour of the ThemeColors captured at construction. Because the
 * colours are held in a field rather than read from a composition local, a theme change shows only
 * after a new instance is built.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.Inventory2Kt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InventoryIconContent implements Function2 {

    public final ThemeColors $colors;

    public InventoryIconContent(ThemeColors themeColors) {
        this.$colors = themeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips only when the low two bits of the flags equal 2 and the composer reports skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1552416653, changed, -1, "com.bribelix.android.company.ui.TeamSettlementScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TeamSettlementScreen.kt:109)");
            }
            ImageVector inventory2 = Inventory2Kt.getInventory2(Icons.Outlined.INSTANCE);
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // The secondary colour is read on each run from the captured object, not from the
            // current theme.
            long tint = this.$colors.secondary;
            IconKt.Icon_ww6aTOc(inventory2, null, modifier, tint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
