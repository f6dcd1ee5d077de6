/*
 * Serves as a coroutine body that reads the current submit-letter state once. It turns the dialog
 * visibility flag on when the letter has been submitted and has a letter number. invoke builds a
 * fresh instance bound to the given continuation and runs its body at once. The body never
 * suspends and never sets the flag back to false, so hiding the dialog is left to other code.
 */
package app.mailbox.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.mailbox.state.SubmitLetterState;
import app.ui2.UiHelpers;

/** Shows the result dialog once the letter is submitted and has a number. */
public final class DialogReadyFlagSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final State state;
    public final MutableState visible;

    /**
     * Passing 2 to the super constructor declares a two-argument suspend lambda, the scope plus
     * the continuation.
     */
    public DialogReadyFlagSetter(State state, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.visible = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DialogReadyFlagSetter(this.state, this.visible, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // Throws ClassCastException here if the first argument is not a CoroutineScope.
        DialogReadyFlagSetter continuation = (DialogReadyFlagSetter) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // Both conditions must hold, so a submitted state whose letterNo is still null leaves the
        // flag untouched.
        if (((SubmitLetterState) this.state.getValue()).submitted && ((SubmitLetterState) this.state.getValue()).letterNo != null) {
            this.visible.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
