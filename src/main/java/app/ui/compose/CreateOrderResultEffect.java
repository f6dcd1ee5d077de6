/*
 * A coroutine body that checks the order-confirm state and, once an order has been created,
 * reports it to a callback. create copies the captured State and callback into a new instance
 * bound to the given continuation. invoke builds that copy and runs its invokeSuspend at once; the
 * body never suspends and always returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import app.company.state.OrderConfirmState;
import com.bribelix.android.company.api.CreateOrderResponse;

public final class CreateOrderResultEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function3 onCreated;
    public final State uiState;

    public CreateOrderResultEffect(State state, kotlin.jvm.functions.Function3 onCreated, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.uiState = state;
        this.onCreated = onCreated;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CreateOrderResultEffect(this.uiState, this.onCreated, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CreateOrderResultEffect) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The state is read when the body runs, not when the instance was built, so it sees the
        // latest value. If the success flag is set but orderResult is null, no callback is made.
        if (((OrderConfirmState) this.uiState.getValue()).createOrderSuccess) {
            CreateOrderResponse createOrderResponse = ((OrderConfirmState) this.uiState.getValue()).orderResult;
            if (createOrderResponse != null) {
                // The callback gets the id and the serial id first, then the order amount boxed as
                // an Integer.
                this.onCreated.invoke(createOrderResponse.getId(), createOrderResponse.getSerialId(), new Integer(createOrderResponse.getOrderAmount()));
            }
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
