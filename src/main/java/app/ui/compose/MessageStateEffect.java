package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.company.state.OrderPaymentState;

public final class MessageStateEffect extends N2.j_2 implements U2.e_2 {
    public final MutableState messageState;
    public final State uiState;

    public MessageStateEffect(State state, MutableState mutableState, L2.f_2 continuation) {
        super(2, continuation);
        this.uiState = state;
        this.messageState = mutableState;
    }

    @Override
    public final L2.f_2 create(Object value, L2.f_2 continuation) {
        // The value argument is ignored. Each run gets a fresh instance over the same captured
        // state objects.
        return new MessageStateEffect(this.uiState, this.messageState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MessageStateEffect) create((app.continuation.D_2) p1, (L2.f_2) p2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This local is never read. The body has no suspension point and completes in a single
        // step.
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);
        // The error is copied only when it is non-null. A null error leaves the last shown message
        // in place and never clears it.
        if (((OrderPaymentState) this.uiState.getValue()).error != null) {
            this.messageState.setValue(((OrderPaymentState) this.uiState.getValue()).error);
        }
        return H2.r_2.a;
    }
}
