/*
 * Draws a small unit label for a selected goods item. It shows the product unit's count followed
 * directly by the unit name, in 12 sp text with 6 dp horizontal and 2 dp vertical padding, tinted
 * with the theme's label colour.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.bribelix.android.company.viewmodel.SelectedGoodsItem;

import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectedGoodsUnitLabel implements Function2 {
    public final SelectedGoodsItem item;
    public final ThemeColors colors;

    public SelectedGoodsUnitLabel(SelectedGoodsItem selectedGoodsItem, ThemeColors themeColors) {
        this.item = selectedGoodsItem;
        this.colors = themeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Bits 0 and 1 of the mask equal 2 when no input changed. Only then, and only if the
        // Composer allows skipping, is the draw skipped through skipToGroupEnd; otherwise the
        // label is emitted.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The trace start only runs while a trace is in progress and must stay paired with the
            // traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2015612438, changed, -1, "com.bribelix.android.company.ui.OrderConfirmScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderConfirmScreen.kt:356)");
            }
            SelectedGoodsItem selectedGoodsItem = this.item;
            // The two parts are joined with no separator, so a count of 12 and the name "box" give
            // "12box".
            String unitText = (selectedGoodsItem.goods.getProductUnit().getProductNum() + selectedGoodsItem.goods.getProductUnit().getName());
            TextKt.Text__4IGK_g(unitText, PaddingKt.padding_VpY3zN4(Modifier.Companion_2, Dp.constructor_impl(6), Dp.constructor_impl((float) 2)), this.colors.labelColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
