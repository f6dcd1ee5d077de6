/*
 * Re-runs one of four stock change card composables with the captured change record and change
 * flags, chosen by classId. invoke reads the Composer, ignores the boxed int's value and returns
 * Unit after the card call.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sell.ui.SalesmanReceiveHistoryScreenKt;
import app.sell.ui.SalesmanRefundHistoryScreenKt;
import com.bribelix.android.company.api.StockChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StockChangeContent implements Function2 {
    /**
     * 0 selects the stock addition record card, 1 the stock change card, 2 the receive history
     * card, and every other value the refund history card.
     */
    public final int classId;
    public final StockChange $change;
    public final int $changed;

    public StockChangeContent(StockChange change, int changed, int classId) {
        this.classId = classId;
        this.$change = change;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        // The second argument must be a non-null Integer, and its value is discarded after the
        // unboxing cast.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
                StockAdditionRecordsScreenKt.StockAdditionRecordCard(this.$change, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                StockChangeListScreenKt.StockChangeCard(this.$change, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                SalesmanReceiveHistoryScreenKt.ReceiveHistoryCard(this.$change, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                SalesmanRefundHistoryScreenKt.refundHistoryCard(this.$change, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
