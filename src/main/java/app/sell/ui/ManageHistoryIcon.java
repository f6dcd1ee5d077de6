/*
 * Emits the filled ManageHistory Material icon at a fixed 20dp with the theme icon tint, packaged
 * as a reusable composable block. Control runs from the change-flag check to a ThemeColors lookup
 * through LocalAppColors and then to the Material 3 Icon call. When Compose allows skipping,
 * skipToGroupEnd keeps the earlier output instead.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ManageHistoryKt;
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
 * 历史管理图标：20dp，使用主题的图标颜色
 */
public final class ManageHistoryIcon implements Function2 {
    /**
     * Stateless singleton, so it can be handed to any slot without a new allocation.
     */
    public static final ManageHistoryIcon INSTANCE = new ManageHistoryIcon();

    @Override
    public Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o2).intValue();
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1361302829, $changed, -1, "com.example.android.sell.ui.ComposableSingletons$TripTeamMenuComponentKt.lambda-4.<anonymous> (TripTeamMenuComponent.kt:181)");
            }
            ImageVector imageVector = ManageHistoryKt.getManageHistory(Icons.INSTANCE.getDefault());
            // Change the 20 here to resize only this icon; each sibling icon sets its own size.
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            // 读取主题颜色
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            ThemeColors colors = (ThemeColors) $composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            IconKt.Icon_ww6aTOc(imageVector, (String) null, modifier, colors.icon, $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // This branch runs only when the change bits are exactly 2 and the composer reports
            // that it is skipping.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
