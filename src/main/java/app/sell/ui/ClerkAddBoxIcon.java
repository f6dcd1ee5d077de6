/*
 * Composable block that draws the filled add-box Material icon at 20dp in the theme icon colour.
 * Callers use the single INSTANCE as slot content. invoke checks the change flags, then looks up
 * ThemeColors and calls Icon, or skips to the end of its group when nothing needs redrawing.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddBoxKt;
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
 * 营业员菜单的添加图标：20dp，使用主题的图标颜色
 */
public final class ClerkAddBoxIcon implements Function2 {
    public static final ClerkAddBoxIcon INSTANCE = new ClerkAddBoxIcon();

    @Override
    public Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o2).intValue();
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-122357038, $changed, -1, "com.example.android.sell.ui.ComposableSingletons$ClerkMenuComponentKt.lambda-1.<anonymous> (ClerkMenuComponent.kt:125)");
            }
            ImageVector icon = AddBoxKt.getAddBox(Icons.INSTANCE.getDefault());
            // Requests a 20dp square; changing the number here resizes only this icon.
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // 读取主题颜色
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            ThemeColors colors = (ThemeColors) $composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The theme's icon colour is the tint, and the null description leaves the icon
            // unlabelled for accessibility.
            IconKt.Icon_ww6aTOc(icon, (String) null, modifier, colors.icon, $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously emitted icon in place. This branch runs only when the
            // change bits are 2 and the composer allows skipping.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
