/*
 * Re-invokes one of five row composables for a single StockChangeItem, chosen by mode. Mode 0
 * calls refundProductRow, 1 calls StockChangeItemRow, 2 calls showProductRow, 3 calls
 * ReceiveProductRow, and any other value calls productRow. Every branch passes the same item and
 * builds the composer flags the same way: it sets bit 0 of changedFlags and normalizes the result
 * with updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.api.StockChangeItem;

import kotlin.jvm.functions.Function2;
import app.sell.ui.SalesmanConfirmStockScreenKt;
import app.sell.ui.SalesmanRefundHistoryScreenKt;
import app.sell.ui.SalesmanReceiveHistoryScreenKt;

import kotlin.Unit;

public final class StockChangeItemLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int mode;
    public final StockChangeItem item;
    public final int changedFlags;

    /**
     * The Integer argument is unboxed and discarded, so only changedFlags feeds the callee.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RefundStockListScreenKt.refundProductRow(this.item, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                StockChangeListScreenKt.StockChangeItemRow(this.item, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SalesmanConfirmStockScreenKt.showProductRow(this.item, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                SalesmanReceiveHistoryScreenKt.ReceiveProductRow(this.item, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Mode 4, and any value not matched above, ends here.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                SalesmanRefundHistoryScreenKt.productRow(this.item, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The item comes first, the flags second and the mode last.
     */
    public StockChangeItemLambda(StockChangeItem stockChangeItem, int i, int i2) {
        this.mode = i2;
        this.item = stockChangeItem;
        this.changedFlags = i;
    }
}
