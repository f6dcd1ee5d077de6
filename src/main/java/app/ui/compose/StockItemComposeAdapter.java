/*
 * Redraws one StockItem card through the Function2 shape of Composer plus changed, choosing among
 * three card composables by selector. Selector 0 picks the stock inventory card, 1 the trip stock
 * inventory card, and any other value the salesman stock card. Each branch passes the same
 * StockItem and the stored changed value with bit 0 set, run through updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.api.StockItem;

import app.sell.ui.SalesmanStockScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** @noinspection NullableProblems*/
public final class StockItemComposeAdapter implements Function2 {
    public final int selector;
    /**
     * Comes from the company api package and is shared by all three cards, so each target must
     * accept that exact type.
     */
    public final StockItem item;
    public final int changed;

    public StockItemComposeAdapter(final StockItem item, final int changed, final int selector) {
        this.selector = selector;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // For example, selector 2 or -1 reaches the default branch.
        switch (this.selector) {
            case 0 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StockInventoryScreens.stockItemCard(this.item, currentComposer, flags);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TripStockInventoryScreenKt.TripStockItemCard(this.item, currentComposer, flags);
                return Unit.INSTANCE;
            }
            default -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalesmanStockScreenKt.StockItemCard(this.item, currentComposer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
