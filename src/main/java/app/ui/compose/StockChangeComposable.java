/*
 * Redraws a single stock change entry, with its confirm and cancel callbacks, on one of two
 * screens. caseIndex 0 calls RefundStockListScreenKt.StockChangeItem, and any other index calls
 * SalesmanConfirmStockScreenKt.StockChangeItem. Every argument comes from a field set in the
 * constructor, except the Composer, which is the first invoke argument. The second invoke argument
 * is unboxed without being used.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sell.ui.SalesmanConfirmStockScreenKt;
import com.bribelix.android.company.api.StockChange;

public final class StockChangeComposable implements kotlin.jvm.functions.Function2 {
    // Selects which screen's stock change item is recomposed
    public final int caseIndex;
    public final StockChange stockChange;
    public final kotlin.jvm.functions.Function0 onConfirmClick;
    public final kotlin.jvm.functions.Function0 onCancelClick;
    /**
     * Flags captured at construction. invoke never passes them on directly: it first sets the low
     * bit and runs the result through updateChangedFlags.
     */
    public final int changed;

    public StockChangeComposable(StockChange stockChange, kotlin.jvm.functions.Function0 onConfirmClick, kotlin.jvm.functions.Function0 onCancelClick, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stockChange = stockChange;
        this.onConfirmClick = onConfirmClick;
        this.onCancelClick = onCancelClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.caseIndex) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StockChange stockChange = this.stockChange;
                kotlin.jvm.functions.Function0 onConfirmClick = this.onConfirmClick;
                kotlin.jvm.functions.Function0 onCancelClick = this.onCancelClick;
                RefundStockListScreenKt.StockChangeItem(stockChange, onConfirmClick, onCancelClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            // The default branch also serves any index other than 0, including negatives, so a
            // wrong index draws the salesman confirmation item instead of failing.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StockChange stockChange = this.stockChange;
                kotlin.jvm.functions.Function0 onConfirmClick = this.onConfirmClick;
                kotlin.jvm.functions.Function0 onCancelClick = this.onCancelClick;
                SalesmanConfirmStockScreenKt.StockChangeItem(stockChange, onConfirmClick, onCancelClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
