/*
 * Restarts StockSummaryCard with two stored integers and the flags from the first composition, so
 * the runtime can re-run that card on its own. The integer it receives is unboxed but not used.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IntPairComposable implements kotlin.jvm.functions.Function2 {
    public final int first;
    public final int second;
    public final int changedFlags;

    public IntPairComposable(int i, int i2, int i3) {

        this.first = i;
        this.second = i2;
        this.changedFlags = i3;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        Composer composer = (Composer) obj0;
        ((Integer) obj1).intValue();

        // The lowest bit is set on the stored flags, and the result passes through
        // updateChangedFlags before the call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SalesmanStockScreenKt.StockSummaryCard(this.first, this.second, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
