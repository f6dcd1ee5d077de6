/*
 * Re-invokes a tab row composable with a stored index and Function1 callback. Mode 0 calls
 * refundStockTabs and any other mode calls ReceiveHistoryTabs. In both, the stored flags get their
 * low bit set and pass through updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.sell.ui.SalesmanReceiveHistoryScreenKt;

import kotlin.Unit;

public final class SectionLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int mode;
    public final int index;
    public final Function1 content;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RefundStockListScreenKt.refundStockTabs(this.index, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SalesmanReceiveHistoryScreenKt.ReceiveHistoryTabs(this.index, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameter order is index, flags, mode, callback, which differs from the field order. The
     * third int is the mode.
     */
    public SectionLambda(int i, int i2, int i3, Function1 valueCallback2) {
        this.mode = i3;
        this.index = i;
        this.content = valueCallback2;
        this.changedFlags = i2;
    }
}
