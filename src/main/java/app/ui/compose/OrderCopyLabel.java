/*
 * Renders the fixed label "复制" (copy) as 11sp text in the primary colour of a theme palette
 * captured at construction. As a composable lambda, it emits one Text with 8dp horizontal and 2dp
 * vertical padding. It skips to the group end when the changed flags and the composer allow.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderCopyLabel implements Function2 {
    public final ThemeColors $colors;

    public OrderCopyLabel(ThemeColors themeColors) {
        this.$colors = themeColors;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-187616455, changed, -1, "com.bribelix.android.company.ui.OrderStatusSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderDetailScreen.kt:271)");
            }
            // The colour is taken from the captured ThemeColors rather than looked up through the
            // composer. It therefore follows the palette passed in, not the current composition
            // local.
            long color = this.$colors.primary;
            long sp = TextUnitKt.getSp(11);
            Modifier padding = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(8), Dp.constructor_impl(2));
            TextKt.Text__4IGK_g("复制", padding, color, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
