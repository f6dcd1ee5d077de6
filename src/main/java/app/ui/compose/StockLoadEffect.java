package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bribelix.android.company.viewmodel.StockInventoryViewModel;

import app.company.state.StockInventoryState;

/**
 * Effect that loads the first stock page when needed and clears the reload request.
 */
public final class StockLoadEffect extends N2.j_2 implements U2.e_2 {
    public final State uiState;
    public final MutableState loading;
    public final StockInventoryViewModel model;

    public StockLoadEffect(StockInventoryViewModel stockInventoryViewModel, State state, MutableState mutableState, L2.f_2 continuation) {
        super(2, continuation);
        this.model = stockInventoryViewModel;
        this.uiState = state;
        this.loading = mutableState;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        State state = this.uiState;
        MutableState mutableState = this.loading;
        return new StockLoadEffect(this.model, state, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StockLoadEffect) create((app.continuation.D_2) obj, (L2.f_2) obj2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(obj);
        // Reload the first page when nothing is loaded yet or a reload was requested
        if (((StockInventoryState) this.uiState.getValue()).stockItems.isEmpty() || ((Boolean) this.loading.getValue()).booleanValue()) {
            this.model.loadPage(1, true);
            // The flag is cleared after the load is requested, so a later run with items present
            // does nothing until the flag is set again.
            this.loading.setValue(Boolean.FALSE);
        }
        return H2.r_2.a;
    }
}
