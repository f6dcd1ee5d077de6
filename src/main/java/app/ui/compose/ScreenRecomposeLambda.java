/*
 * Recomposes a stock item row for one of two screens from values captured at construction.
 * caseIndex 0 calls the StockItemRow in TeamMemberAddStockKt, and any other index calls the one in
 * TripAddStockScreenKt. The Composer is taken from the first argument, and the second is unboxed
 * but not used.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.company.state.CombinedStockItem;

public final class ScreenRecomposeLambda implements kotlin.jvm.functions.Function2 {
    // Selects which screen's stock item composable is recomposed
    public final int caseIndex;
    public final CombinedStockItem stockItem;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onItemChange;
    public final int changed;

    /**
     * The item, enabled flag, change callback and flags are fixed for the life of this object, so
     * a redraw always uses the values it was created with.
     */
    public ScreenRecomposeLambda(CombinedStockItem stockItem, boolean enabled, kotlin.jvm.functions.Function1 onItemChange, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stockItem = stockItem;
        this.enabled = enabled;
        this.onItemChange = onItemChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.caseIndex) {
            case 0: {
                // The low bit is forced on before updateChangedFlags, so a captured changed of 0
                // enters it as 1. The default branch does the same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CombinedStockItem stockItem = this.stockItem;
                boolean enabled = this.enabled;
                kotlin.jvm.functions.Function1 onItemChange = this.onItemChange;
                TeamMemberAddStockKt.StockItemRow(stockItem, enabled, onItemChange, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CombinedStockItem stockItem = this.stockItem;
                boolean enabled = this.enabled;
                kotlin.jvm.functions.Function1 onItemChange = this.onItemChange;
                TripAddStockScreenKt.StockItemRow(stockItem, enabled, onItemChange, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
