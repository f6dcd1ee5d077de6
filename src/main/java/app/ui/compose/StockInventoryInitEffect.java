/*
 * Requests the first page of the stock inventory list, but only while the screen's state holds no
 * items yet. It captures the StockInventoryViewModel and the State exposing StockInventoryState.
 * create copies both into a new instance, and invoke runs invokeSuspend at once without
 * suspending.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import app.company.state.StockInventoryState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui2.UiHelpers;
import kotlin.jvm.functions.Function2;
import com.bribelix.android.company.viewmodel.StockInventoryViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class StockInventoryInitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StockInventoryViewModel viewModel;
    public final State state;

    public StockInventoryInitEffect(StockInventoryViewModel model, State state, Continuation completion) {
        super(2, completion);
        this.viewModel = model;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StockInventoryInitEffect(viewModel, state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StockInventoryInitEffect effect = (StockInventoryInitEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // Load the first page only when nothing has been loaded yet
        if (((StockInventoryState) state.getValue()).stockItems.isEmpty()) {
            // Pages are numbered from 1 here. If the effect runs again after, say, 20 items have
            // arrived, the emptiness check fails and nothing is requested.
            viewModel.loadPage(1, false);
        }
        return Unit.INSTANCE;
    }
}
