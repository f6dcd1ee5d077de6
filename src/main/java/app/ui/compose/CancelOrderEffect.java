/*
 * Runs as a coroutine body. invoke builds a fresh instance through create, bound to the same
 * context, view model and state, and runs invokeSuspend on it with Unit. The body reads the order
 * detail state and, when cancelSuccess is set, shows a short toast and writes a new state into the
 * view model's flow. Nothing in the body suspends, so each run finishes within that single invoke
 * call and returns Unit.
 */
package app.ui.compose;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.State;

import com.bribelix.android.company.viewmodel.OrderDetailViewModel;

import app.company.state.OrderDetailState;

public final class CancelOrderEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final OrderDetailViewModel model;
    public final State state;

    public CancelOrderEffect(Context context, OrderDetailViewModel orderDetailViewModel, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.model = orderDetailViewModel;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Context context = this.context;
        OrderDetailViewModel orderDetailViewModel = this.model;
        State state = this.state;
        return new CancelOrderEffect(context, orderDetailViewModel, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelOrderEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OrderDetailState orderDetailStateCopy;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the check below never
        // runs on an error.
        kotlin.ResultKt.throwOnFailure(obj);
        if (((OrderDetailState) this.state.getValue()).cancelSuccess) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, "订单已取消", 0).show();
            // Clear the cancel flag so the toast shows only once
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.model.mutableUiState;
            // The copy starts from the flow's own current value, not from state, so it keeps what
            // that flow holds at this moment apart from the fields this call replaces.
            orderDetailStateCopy = OrderDetailState.copy((OrderDetailState) mutableStateFlow.getValue(), false, null, null, false, false, 15);
            mutableStateFlow.setValue(orderDetailStateCopy);
        }
        return kotlin.Unit.INSTANCE;
    }
}
