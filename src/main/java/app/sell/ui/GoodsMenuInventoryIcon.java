/*
 * Draws the filled Inventory Material icon at 20 dp with no content description, tinted with
 * iconTint from the theme colors read through LocalAppColors. The runtime calls it as a composable
 * body with a Composer and change flags. It has no fields, so the shared INSTANCE is enough for
 * all callers.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InventoryKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class GoodsMenuInventoryIcon implements kotlin.jvm.functions.Function2 {
    public static final GoodsMenuInventoryIcon INSTANCE = new GoodsMenuInventoryIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // If the low two bits of the flags equal 2 and the composer permits skipping, nothing is
        // drawn and skipToGroupEnd closes the group.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-291910424, i, -1, "com.bribelix.android.sell.ui.ComposableSingletons$GoodsMenuComponentKt.lambda-2.<anonymous> (GoodsMenuComponent.kt:142)");
            }
            ImageVector inventory = InventoryKt.getInventory(Icons.INSTANCE.getDefault());
            Modifier modifierSize_3ABfNKs = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // The theme read gets a trace event of its own, ended right after consume, so the
            // outer event is closed by the last end call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The value comes from the nearest LocalAppColors provider, so the icon color tracks
            // the enclosing theme.
            ThemeColors themeColors = (ThemeColors) composer.consume(LocalAppColors.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            IconKt.Icon_ww6aTOc(inventory, null, modifierSize_3ABfNKs, themeColors.iconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
