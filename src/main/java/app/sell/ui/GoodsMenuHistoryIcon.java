/*
 * Draws the filled History Material icon at 20 dp with no content description, tinted with
 * iconTint from the theme colors supplied by LocalAppColors. The runtime calls it as a composable
 * body with a Composer and change flags. It holds no state, which lets the one INSTANCE serve
 * every use.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HistoryKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class GoodsMenuHistoryIcon implements kotlin.jvm.functions.Function2 {
    public static final GoodsMenuHistoryIcon INSTANCE = new GoodsMenuHistoryIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // If the low two bits of the flags equal 2 and the composer allows skipping, drawing is
        // skipped and the group ends through skipToGroupEnd.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2061382038, i, -1, "com.bribelix.android.sell.ui.ComposableSingletons$GoodsMenuComponentKt.lambda-4.<anonymous> (GoodsMenuComponent.kt:156)");
            }
            ImageVector history = HistoryKt.getHistory(Icons.INSTANCE.getDefault());
            Modifier modifierSize_3ABfNKs = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // This nested trace event covers only the theme read and ends right after it, keeping
            // the outer start and end balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The tint comes from the closest provider of LocalAppColors, so it changes with the
            // surrounding theme.
            ThemeColors themeColors = (ThemeColors) composer.consume(LocalAppColors.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            IconKt.Icon_ww6aTOc(history, null, modifierSize_3ABfNKs, themeColors.iconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
