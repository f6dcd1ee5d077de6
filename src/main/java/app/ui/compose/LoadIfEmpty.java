/*
 * Asks the order-list view model for orders only when the current list is empty. Running it again
 * after orders have arrived does nothing. invoke builds a fresh instance through create and runs
 * invokeSuspend once, without suspending.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import app.company.state.OrderListState;
import com.bribelix.android.company.viewmodel.OrderListViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadIfEmpty extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $state;
    public final OrderListViewModel $viewModel;

    public LoadIfEmpty(OrderListViewModel orderListViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = orderListViewModel;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadIfEmpty(this.$viewModel, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadIfEmpty lambda = (LoadIfEmpty) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Checks the current State snapshot; any non-empty list, even one with a single order,
        // skips the load.
        if (((OrderListState) this.$state.getValue()).orders.isEmpty()) {
            // Calls loadOrders with 1, 0 and true; what these select is decided inside the view
            // model.
            this.$viewModel.loadOrders(1, 0, true);
        }
        return Unit.INSTANCE;
    }
}
