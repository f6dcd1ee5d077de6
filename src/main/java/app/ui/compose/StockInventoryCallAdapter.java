/*
 * Redraws either the stock inventory screen or the trip stock inventory screen through the
 * Function2 shape of Composer plus changed. It holds the NavController, view model and two changed
 * bitmasks that both screens take. Selector 0 picks the first screen; any other value, such as 1,
 * picks the trip screen. Only the first bitmask gets bit 0 set and goes through
 * updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.viewmodel.StockInventoryViewModel;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;

/** @noinspection NullableProblems*/
public final class StockInventoryCallAdapter implements Function2 {
    public final int selector;
    /**
     * Passed as the first parameter of both screens.
     */
    public final NavController state;
    public final StockInventoryViewModel viewModel;
    public final int changed;
    /**
     * Forwarded untouched: a stored 2 arrives as 2, while changed = 2 becomes
     * updateChangedFlags(3).
     */
    public final int changedSecond;

    public StockInventoryCallAdapter(
            final NavController state,
            final StockInventoryViewModel vm,
            final int changed,
            final int changedSecond,
            final int selector
    ) {
        this.selector = selector;
        this.state = state;
        this.viewModel = vm;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (this.selector) {
            case 0 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StockInventoryScreens.stockInventoryScreen(this.state, this.viewModel, currentComposer, updateChangedFlags, this.changedSecond);
                return Unit.INSTANCE;
            }
            default -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TripStockInventoryScreenKt.TripStockInventoryScreen(this.state, this.viewModel, currentComposer, updateChangedFlags, this.changedSecond);
                return Unit.INSTANCE;
            }
        }
    }
}
