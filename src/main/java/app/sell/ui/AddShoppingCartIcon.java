/*
 * Draws the filled add-shopping-cart Material icon at 20dp, tinted with the icon colour of the
 * current app theme, as a composable block that takes no parameters. The shared INSTANCE is passed
 * where a content slot expects a function of composer and change flags. invoke either emits the
 * icon or, when Compose reports that nothing changed and skipping is allowed, skips the whole
 * group.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddShoppingCartKt;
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
 * 添加购物车图标：20dp，使用主题的图标颜色
 */
public final class AddShoppingCartIcon implements Function2 {
    /**
     * One instance is enough because the class holds no state and invoke reads everything it needs
     * from the composer at call time.
     */
    public static final AddShoppingCartIcon INSTANCE = new AddShoppingCartIcon();

    @Override
    public Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o2).intValue();
        // The else branch reuses the last output only when the low two change bits equal 2 and the
        // composer is skipping; any other combination redraws the icon.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2090248527, $changed, -1, "com.example.android.sell.ui.ComposableSingletons$SalesMenuComponentKt.lambda-2.<anonymous> (SalesMenuComponent.kt:170)");
            }
            // 获取添加购物车图标
            ImageVector icon = AddShoppingCartKt.getAddShoppingCart(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            // 读取主题颜色
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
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
