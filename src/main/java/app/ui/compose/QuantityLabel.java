/*
 * Draws the quantity of one selected goods item as a 12 sp, medium-weight text, padded 8 dp
 * horizontally and 2 dp vertically. It is colored with the text color of the given theme colors.
 * The item and colors are captured at construction, but the quantity is read from the item on
 * every run of the body. The body is skipped when the composer allows.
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

import android.support.v4.media.e_2;
import app.ui.theme.ThemeColors;
import com.bribelix.android.company.viewmodel.SelectedGoodsItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuantityLabel implements Function2 {
    /**
     * The label shows the quantity field of this item, read each time the body runs.
     */
    public final SelectedGoodsItem item;
    /**
     * Theme colors supplied by the caller rather than read from the composition, so the label
     * follows whatever colors the caller passed in.
     */
    public final ThemeColors colors;

    public QuantityLabel(SelectedGoodsItem item, ThemeColors colors) {
        this.item = item;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        // When the low two bits of the changed flags are 2 and the composer may skip,
        // skipToGroupEnd keeps the previous text. Otherwise Text is emitted again.
        if (($changed2 & 3) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-627271873, $changed2, -1, "com.bribelix.android.company.ui.OrderConfirmScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderConfirmScreen.kt:379)");
            }
            // The displayed string is built by e_2.k from the item's quantity and the
            // multiplication sign. Apart from the text, this call matches the pending stock label,
            // except that the color comes from the theme colors.
            TextKt.Text__4IGK_g(e_2.k(this.item.quantity, "×"), PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(8), Dp.constructor_impl(2)), this.colors.text, TextUnitKt.getSp(12), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 199728, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
