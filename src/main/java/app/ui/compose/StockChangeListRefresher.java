/*
 * Coroutine lambda that reloads the stock-change list at most once per run. If the current list in
 * uiState is empty or the refreshRequested flag is true, it calls viewModel.refresh and clears the
 * flag. create copies the three captured references onto a new continuation, and invoke runs the
 * body with kotlin.Unit.INSTANCE.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.company.state.StockChangeListState;
import app.ui2.UiHelpers;
import com.bribelix.android.company.viewmodel.StockChangeListViewModel;

public final class StockChangeListRefresher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State uiState;
    public final MutableState refreshRequested;
    public final StockChangeListViewModel viewModel;

    public StockChangeListRefresher(StockChangeListViewModel stockChangeListViewModel, State state, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = stockChangeListViewModel;
        this.uiState = state;
        this.refreshRequested = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StockChangeListRefresher(this.viewModel, this.uiState, this.refreshRequested, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StockChangeListRefresher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // Reload when nothing is shown yet or a refresh was requested.
        if (((StockChangeListState) this.uiState.getValue()).stockChanges.isEmpty() || ((Boolean) this.refreshRequested.getValue()).booleanValue()) {
            // refresh runs before the flag is cleared. After clearing, the next run reloads only
            // if the list is still empty or the flag is set again. When both tests fail, neither
            // call happens.
            this.viewModel.refresh();
            this.refreshRequested.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
