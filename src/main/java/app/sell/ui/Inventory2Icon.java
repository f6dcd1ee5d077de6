/*
 * Shows the filled Inventory2 Material icon as 20dp slot content, tinted by the theme. invoke on
 * the singleton unpacks the composer and change flags and skips when Compose says nothing changed.
 * Otherwise it resolves ThemeColors from LocalAppColors and emits an Icon with no content
 * description.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.Inventory2Kt;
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
 * 库存2图标：20dp，使用主题的图标颜色
 */
public final class Inventory2Icon implements Function2 {
    /**
     * Shared by every use site; the object has no fields, so each use behaves the same.
     */
    public static final Inventory2Icon INSTANCE = new Inventory2Icon();

    @Override
    public Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o2).intValue();
        // A change value of 2 means no parameter changed; if getSkipping is also true, the
        // previous output stays and the else branch runs.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1559906679, $changed, -1, "com.example.android.sell.ui.ComposableSingletons$ClerkMenuComponentKt.lambda-2.<anonymous> (ClerkMenuComponent.kt:135)");
            }
            // 获取Inventory2图标
            ImageVector icon = Inventory2Kt.getInventory2(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            // 读取主题颜色
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            ThemeColors colors = (ThemeColors) $composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // colors.icon becomes the tint, so this icon follows the theme's icon colour instead
            // of the default content colour.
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
