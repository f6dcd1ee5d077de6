/*
 * Draws a 20 dp outlined shopping-cart icon as a composable body that takes a Composer and changed
 * flags. The tint is the primary colour of the ThemeColors captured at construction. Because the
 * colours are held in a field instead of a composition-local read, a theme change shows only after
 * a new instance is built.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ShoppingCartKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShoppingCartIconContent implements Function2 {

    public final ThemeColors $colors;

    public ShoppingCartIconContent(ThemeColors themeColors) {
        this.$colors = themeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips only when the low two bits of the flags equal 2 and the composer reports skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1097416476, changed, -1, "com.bribelix.android.company.ui.TeamSettlementScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TeamSettlementScreen.kt:93)");
            }
            ImageVector shoppingCart = ShoppingCartKt.getShoppingCart(Icons.Outlined.INSTANCE);
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // The primary colour is read on each run from the captured object, not from the
            // current theme.
            long tint = this.$colors.primary;
            IconKt.Icon_ww6aTOc(shoppingCart, null, modifier, tint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
