/*
 * Shows how much stock an item already has as a small warning text in the Material error colour.
 * As a composable lambda, it builds the label from the captured item's currentStock. It emits one
 * Text with labelSmall typography and 6dp horizontal, 2dp vertical padding, skipping to the group
 * end when the changed flags and the composer allow.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.company.state.CombinedStockItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StockWarningRow implements Function2 {
    public final CombinedStockItem $item;

    public StockWarningRow(CombinedStockItem combinedStockItem) {
        this.$item = combinedStockItem;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(93643623, changed, -1, "com.bribelix.android.company.ui.StockItemRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TripAddStockScreen.kt:219)");
            }
            // The label reads "existing stock: N bottles". For example, a currentStock of 12 gives
            // "已有库存: 12瓶".
            String stockText = ("已有库存: " + this.$item.currentStock + "瓶");
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // Colour and typography both come from MaterialTheme for this composer, so they follow
            // the enclosing Material theme rather than the app's own colour palette.
            long errorColor = materialTheme.getColorScheme(composer, stable).getError_0d7_KjU();
            TextKt.Text__4IGK_g(stockText, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(6), Dp.constructor_impl(2)), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer, stable).getLabelSmall(), composer, 48, 0, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
