package app.ui.compose;

import androidx.compose.runtime.State;

import app.company.state.OrderConfirmState;
import com.bribelix.android.company.api.CreateOrderResponse;

public final class CreateOrderResultEffect extends N2.j_2 implements U2.e_2 {
    public final U2.f_2 onCreated;
    public final State uiState;

    public CreateOrderResultEffect(State state, U2.f_2 onCreated, L2.f_2 continuation) {
        super(2, continuation);
        this.uiState = state;
        this.onCreated = onCreated;
    }

    @Override
    public final L2.f_2 create(Object value, L2.f_2 continuation) {
        return new CreateOrderResultEffect(this.uiState, this.onCreated, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CreateOrderResultEffect) create((app.continuation.D_2) p1, (L2.f_2) p2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);
        // The callback fires only when the state reports success and also holds a result. Success
        // with a null result does nothing.
        if (((OrderConfirmState) this.uiState.getValue()).createOrderSuccess) {
            CreateOrderResponse createOrderResponse = ((OrderConfirmState) this.uiState.getValue()).orderResult;
            if (createOrderResponse != null) {
                // The amount is boxed as Integer because the callback takes plain objects.
                this.onCreated.invoke(createOrderResponse.getId(), createOrderResponse.getSerialId(), new Integer(createOrderResponse.getOrderAmount()));
            }
            return H2.r_2.a;
        }
        return H2.r_2.a;
    }
}
