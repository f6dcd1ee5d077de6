package app.sell.ui;

import androidx.compose.runtime.State;

import app.sell.state.OperatingStatementsUiState;

public final class RecordStateCoroutine extends N2.j_2 implements U2.e_2 {
    public final State state;

    public RecordStateCoroutine(State state, L2.f_2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public L2.f_2 create(Object obj, L2.f_2 continuation) {
        // Creates a fresh instance per run, holding the same State and the new continuation.
        return new RecordStateCoroutine(this.state, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is cast before creating. A value of another type throws
        // ClassCastException.
        return ((RecordStateCoroutine) create((app.continuation.D_2) coroutineScope, (L2.f_2) continuation))
                .invokeSuspend(H2.r_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        M2.a_2 suspendedState = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);
        String errorMessage = ((OperatingStatementsUiState) this.state.getValue()).error;
        return H2.r_2.a;
    }
}
