/*
 * When the given Boolean state is true, shows a fixed short toast and then sets the order-list
 * view model's mutableLoading to false. When the state is false it does nothing, so it can run on
 * every change of that state and act only on true.
 */
package app.ui.compose;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.State;

import com.bribelix.android.company.viewmodel.OrderListViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReceiveSuccessToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderListViewModel $viewModel;
    public final State $receiveState;
    public final Context $context;

    public ReceiveSuccessToast(Continuation continuation, Context context, State state, OrderListViewModel orderListViewModel) {
        super(2, continuation);
        this.$context = context;
        this.$viewModel = orderListViewModel;
        this.$receiveState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OrderListViewModel orderListViewModel = this.$viewModel;
        State state = this.$receiveState;
        return new ReceiveSuccessToast(continuation, this.$context, state, orderListViewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReceiveSuccessToast lambda = (ReceiveSuccessToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The value is cast to Boolean and unboxed, so a null value throws here.
        if (((Boolean) this.$receiveState.getValue()).booleanValue()) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.$context, "确认收货成功", 0).show();
            OrderListViewModel orderListViewModel = this.$viewModel;
            // Loading is cleared only on this success path, by calling j with Boolean.FALSE; the
            // receive state itself is left unchanged.
            orderListViewModel.mutableLoading.j(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
