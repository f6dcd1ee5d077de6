/*
 * Draws the filled Inventory icon from the default Material icon set at a fixed 20 dp size. It is
 * tinted with the iconTint color that LocalAppColors provides at the point of composition. The
 * single instance carries no state; each run looks up the theme colors again, so the tint follows
 * whatever colors the surrounding theme supplies. The body is skipped when the composer allows.
 */
package app.ui.compose;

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
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InventoryIconLambda implements Function2 {
    /**
     * The class is stateless, so one instance is enough for all uses.
     */
    public static final InventoryIconLambda instance = new InventoryIconLambda();

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        // When the low two bits of the changed flags are 2 and the composer is skipping, nothing
        // is emitted and skipToGroupEnd reuses the earlier output. Otherwise the icon is drawn.
        if (($changed2 & 3) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1697533019, $changed2, -1, "com.bribelix.android.company.ui.ComposableSingletons$CompanyManagementComponentKt.lambda-5.<anonymous> (CompanyManagementComponent.kt:179)");
            }
            ImageVector inventory = InventoryKt.getInventory(Icons.INSTANCE.getDefault());
            Modifier size_3ABfNKs = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                // A nested trace section covers only the colors lookup below and closes before
                // Icon is called.
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            ThemeColors themeColors = (ThemeColors) $composer2.consume(LocalAppColors.instance);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The null content description means screen readers get no label for this icon.
            IconKt.Icon_ww6aTOc(inventory, (String) null, size_3ABfNKs, themeColors.iconTint, $composer2, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                // Ends the trace section begun at the top of the body, after the icon is emitted.
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
