/*
 * A coroutine body that copies an error from the order-payment state into a separate MutableState
 * holding a message. create binds a fresh copy to a new continuation, and invoke runs that copy at
 * once. The body never suspends.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.company.state.OrderPaymentState;

public final class MessageStateEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState messageState;
    public final State uiState;

    public MessageStateEffect(State state, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.uiState = state;
        this.messageState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new MessageStateEffect(this.uiState, this.messageState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MessageStateEffect) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A null error leaves the message holder unchanged, so this effect never clears a message
        // that was already set. The state is read twice, once for the test and once for the value
        // that is stored.
        if (((OrderPaymentState) this.uiState.getValue()).error != null) {
            this.messageState.setValue(((OrderPaymentState) this.uiState.getValue()).error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
