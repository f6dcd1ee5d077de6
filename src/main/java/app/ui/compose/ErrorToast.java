/*
 * Shows an order-list error as a short toast, then writes a new state value back through the view
 * model. The error is read from the Compose State passed in, but the write goes to the view
 * model's mutableUiState. Nothing happens when the error is null.
 */
package app.ui.compose;

import android.content.Context;
import android.widget.Toast;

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

public final class ErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $state;
    public final Context $context;
    public final OrderListViewModel $viewModel;

    public ErrorToast(Continuation continuation, Context context, State state, OrderListViewModel orderListViewModel) {
        super(2, continuation);
        this.$state = state;
        this.$context = context;
        this.$viewModel = orderListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.$context;
        OrderListViewModel orderListViewModel = this.$viewModel;
        // Rebuilds the lambda with the same context, state and view model for each run.
        return new ErrorToast(continuation, context, this.$state, orderListViewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorToast lambda = (ErrorToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Read once per run; a change to the state later in this run is not seen.
        String error = ((OrderListState) this.$state.getValue()).error;
        if (error != null) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.$context, error, 0).show();
            OrderListViewModel orderListViewModel = this.$viewModel;
            kotlinx.coroutines.flow.MutableStateFlow mutableUiState = orderListViewModel.mutableUiState;
            Object value = mutableUiState.getValue();
            OrderListState orderListState = (OrderListState) value;
            // Writes back a copy of the current value with false and null passed to copy$default.
            // This happens after the toast, so the message was already taken from the earlier
            // state.
            mutableUiState.setValue(OrderListState.copy$default(orderListState, false, null, 123));
        }
        return Unit.INSTANCE;
    }
}
