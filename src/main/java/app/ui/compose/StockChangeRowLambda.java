/*
 * Re-invokes a two-argument composable with a stored item and boolean. Mode 0 renders a
 * StockChangeItem through productRow, and any other mode renders a HealthStatus through
 * routeStatusIndicator. Both set bit 0 of changedFlags before updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.api.StockChangeItem;

import app.baseurl.HealthStatus;
import kotlin.jvm.functions.Function2;
import app.login.ui.LoginScreenKt;

import kotlin.Unit;

public final class StockChangeRowLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int mode;
    /**
     * Typed as Object because its class depends on the mode. The branch cast throws
     * ClassCastException if the constructor received the wrong type for that mode.
     */
    public final Object item;
    public final boolean selected;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TripStockComposables.productRow((StockChangeItem) this.item, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoginScreenKt.routeStatusIndicator((HealthStatus) this.item, this.selected, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The order is flags, selected, mode, item.
     */
    public StockChangeRowLambda(int i, boolean z, int i2, Object obj) {
        this.mode = i2;
        this.item = obj;
        this.selected = z;
        this.changedFlags = i;
    }
}
