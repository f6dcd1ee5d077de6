package app.mailbox.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.mailbox.state.SubmitLetterState;
import app.ui2.UiHelpers;

/** Shows the result dialog once the letter is submitted and has a number. */
public final class DialogReadyFlagSetter extends N2.j_2 implements U2.e_2 {

    public final State state;
    public final MutableState visible;

    public DialogReadyFlagSetter(State state, MutableState mutableState, L2.f_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.visible = mutableState;
    }

    @Override
    public final L2.f_2 create(Object value, L2.f_2 continuation) {
        return new DialogReadyFlagSetter(this.state, this.visible, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // A fresh instance is made per call and its body run directly; the value returned is the
        // one handed to invokeSuspend, whatever the body does.
        DialogReadyFlagSetter continuation = (DialogReadyFlagSetter) create((app.continuation.D_2) coroutineScope, (L2.f_2) completion);
        H2.r_2 unit = H2.r_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // Both are required: submitted without a letter number keeps the dialog hidden. Nothing
        // here ever sets the flag back to false.
        if (((SubmitLetterState) this.state.getValue()).submitted && ((SubmitLetterState) this.state.getValue()).letterNo != null) {
            this.visible.setValue(Boolean.TRUE);
        }
        return H2.r_2.a;
    }
}
