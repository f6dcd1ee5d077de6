/*
 * Composable block that emits the filled AddBox Material icon at 20dp with the theme icon tint,
 * held in a single shared INSTANCE. invoke checks the change flags and skips to the group end when
 * allowed. Otherwise it fetches ThemeColors from LocalAppColors and calls Icon with a size
 * modifier and no content description.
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
 * TripTeam菜单的添加图标：20dp，使用主题的图标颜色
 */
public final class TripTeamAddBoxIcon implements Function2 {
    public static final TripTeamAddBoxIcon INSTANCE = new TripTeamAddBoxIcon();

    @Override
    public Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o2).intValue();
        // Redraws unless the low two change bits are 2 and the composer is currently skipping.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1626799067, $changed, -1, "com.example.android.sell.ui.ComposableSingletons$TripTeamMenuComponentKt.lambda-6.<anonymous> (TripTeamMenuComponent.kt:197)");
            }
            ImageVector icon = AddBoxKt.getAddBox(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            // 读取主题颜色
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The cast requires the provided local value to be a ThemeColors; its icon field
            // becomes the tint below.
            ThemeColors colors = (ThemeColors) $composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            IconKt.Icon_ww6aTOc(icon, (String) null, modifier, colors.icon, $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the previously drawn icon untouched.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
