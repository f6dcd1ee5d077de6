/*
 * Draws the target post name of a promotion process detail as bold 13sp text in the app theme's
 * primary colour. As a composable lambda, it resolves the name and reads the theme colours from
 * LocalAppColors. It emits one Text with 8dp horizontal and 4dp vertical padding, or skips to the
 * group end when allowed. It follows the same steps as the current-post text, differing only in
 * field, weight and colour.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import com.bribelix.android.company.data.model.PromotionProcessDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TargetPostText implements Function2 {
    public final PromotionProcessDetail $detail;

    public TargetPostText(PromotionProcessDetail promotionProcessDetail) {
        this.$detail = promotionProcessDetail;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1241467685, changed, -1, "com.bribelix.android.company.ui.PromotionProcessContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SalesmanPromotionScreen.kt:443)");
            }
            // A null target post is shown as "无" (none). An empty name is kept and renders blank.
            String targetPostName = this.$detail.getTargetPostName();
            if (targetPostName == null) {
                targetPostName = "无";
            }
            FontWeight bold = FontWeight.Companion.getBold();
            // The colour lookup has its own trace section, closed before the Text call, so the
            // outer section's end still matches its start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            ThemeColors themeColors = (ThemeColors) composer.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The primary colour and bold weight differ from the current-post label, which uses
            // textPrimary and medium weight.
            long primary = themeColors.primary;
            long sp = TextUnitKt.getSp(13);
            Modifier padding = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(8), Dp.constructor_impl(4));
            TextKt.Text__4IGK_g(targetPostName, padding, primary, sp, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
