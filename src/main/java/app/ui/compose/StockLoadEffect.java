/*
 * Coroutine body that loads the first stock page when needed. It reads the list in the UI state
 * and the loading flag, calls loadPage(1, true) on the view model, and clears the flag. invoke
 * builds a fresh instance over the same view model and states and runs it with Unit; nothing
 * suspends.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bribelix.android.company.viewmodel.StockInventoryViewModel;

import app.company.state.StockInventoryState;

public final class StockLoadEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State uiState;
    /**
     * A Boolean state that requests a reload when true; this body sets it back to false after
     * asking for the page.
     */
    public final MutableState loading;
    public final StockInventoryViewModel model;

    public StockLoadEffect(StockInventoryViewModel stockInventoryViewModel, State state, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = stockInventoryViewModel;
        this.uiState = state;
        this.loading = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        State state = this.uiState;
        MutableState mutableState = this.loading;
        return new StockLoadEffect(this.model, state, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StockLoadEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Reload the first page when nothing is loaded yet or a reload was requested
        if (((StockInventoryState) this.uiState.getValue()).stockItems.isEmpty() || ((Boolean) this.loading.getValue()).booleanValue()) {
            // Example: no items and flag false loads page 1. Ten items with flag true loads page 1
            // and clears the flag. Ten items with flag false does nothing.
            this.model.loadPage(1, true);
            this.loading.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
