/*
 * Draws one line of the captured string as a composable lambda, in the theme's text color, with 16
 * dp horizontal and 8 dp vertical padding and a 14 sp font. It follows the usual Compose skip
 * check and reads the colors from a composition local. When tracing is active, it wraps the work
 * in balanced trace sections.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class TextComposable implements kotlin.jvm.functions.Function2 {
    public final String text;

    public TextComposable(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        String str = this.text;
        // When the low two bits equal 2 and the composer allows skipping, the previous output is
        // kept. For example, flags 2 with skipping on are skipped, while flags 3 or a non-skipping
        // composer cause a redraw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-810234478, intValue, -1, "com.bribelix.android.company.ui.TripRefundStockScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TripRefundStockScreen.kt:171)");
            }
            // Theme colors are read inside their own trace section
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The outer trace section is still open here. The nested section around this read
            // closes right after it, and the outer one only closes once the text has been drawn.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long textColor = colors.textColor;
            Modifier modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(16), Dp.constructor_impl(8));
            TextStyle style = new TextStyle(0L, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            TextKt.Text__4IGK_g(str, modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 1572864, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
