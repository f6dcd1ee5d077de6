package app.ui.compose;

import androidx.compose.runtime.State;

import app.company.state.UserPermissionsUiState;
import app.ui2.UiHelpers;
import H2.r_2;
import L2.f_2;
import M2.a_2;
import N2.j_2;
import s0.D_2;
import U2.e_2;

/** @noinspection NullableProblems*/
public final class StateRefreshEffect extends j_2 implements e_2 {
    public final D_2 scope;
    public final State state;

    public StateRefreshEffect(
            final D_2 scope, final State state, final f_2 continuation
    ) {
        super(2, continuation);
        this.scope = scope;
        this.state = state;
    }

    /**
     * Each run gets a fresh instance holding its own continuation.
     */
    @Override public f_2 create(Object value, f_2 continuation) {
        return new StateRefreshEffect(this.scope, this.state, continuation);
    }

    @Override public Object invoke(Object coroutineScope, Object continuation) {
        return ((StateRefreshEffect) this.create((app.continuation.D_2) coroutineScope, (f_2) continuation))
                .invokeSuspend(r_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        a_2 value = a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // The state is read when the effect runs, not when it is created, so it sees the latest
        // value. It must hold a UserPermissionsUiState.
        UserPermissionsUiState permissionsUiState = (UserPermissionsUiState) this.state.getValue();
        // Nothing happens unless the submit succeeded. A false flag leaves the scope untouched.
        if (permissionsUiState.submitSuccess) {
            this.scope.r();
        }
        return r_2.a;
    }
}
