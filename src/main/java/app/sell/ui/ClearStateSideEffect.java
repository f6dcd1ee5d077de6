package app.sell.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.sell.state.ActionState;
import app.sell.state.SuccessMessage2;

/**
 * A suspend effect that clears the error and hides the view after a success.
 */
public final class ClearStateSideEffect extends N2.j_2 implements U2.e_2 {
    public final State stateValue;
    public final MutableState errorState;
    public final MutableState visibleState;

    public ClearStateSideEffect(State state, MutableState mutableState, MutableState mutableState2, L2.f_2 continuation) {
        super(2, continuation);
        this.stateValue = state;
        this.errorState = mutableState;
        this.visibleState = mutableState2;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        return new ClearStateSideEffect(this.stateValue, this.errorState, this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateSideEffect) create((app.continuation.D_2) obj, (L2.f_2) obj2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Boolean bool;
        A0.b_2.Q(obj);
        // Only SuccessMessage2 triggers the reset. Any other action state, or a null one, leaves
        // both states untouched.
        if (((ActionState) stateValue.getValue()) instanceof SuccessMessage2) {
            errorState.setValue(null);
            bool = Boolean.FALSE;
            visibleState.setValue(bool);
        }
        return H2.r_2.a;
    }
}
