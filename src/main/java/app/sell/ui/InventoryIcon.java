/*
 * Composable content that renders the filled Inventory Material icon, 20dp square, in the theme's
 * icon colour. The single INSTANCE serves as a slot with no parameters. invoke uses the change
 * flags to choose between redrawing and skipping, reads the theme colours only when redrawing, and
 * passes a null description, so the icon has no accessibility label.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 库存图标：20dp，使用主题的图标颜色
 */
public final class InventoryIcon implements Function2 {
    public static final InventoryIcon INSTANCE = new InventoryIcon();

    @Override
    public Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o2).intValue();
        // Any change-bit value other than 2, or a composer that is not skipping, forces a full
        // redraw of the icon.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-396700484, $changed, -1, "com.example.android.sell.ui.ComposableSingletons$TripTeamMenuComponentKt.lambda-5.<anonymous> (TripTeamMenuComponent.kt:190)");
            }
            ImageVector icon = InventoryKt.getInventory(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            // 读取主题颜色
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Reading the composition local here makes this block depend on the theme, so a new
            // ThemeColors value triggers recomposition.
            ThemeColors colors = (ThemeColors) $composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            IconKt.Icon_ww6aTOc(icon, (String) null, modifier, colors.icon, $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
