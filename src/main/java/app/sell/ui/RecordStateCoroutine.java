/*
 * Coroutine body that reads the error field of the OperatingStatementsUiState held in a Compose
 * State and then returns Unit; it never suspends.
 */
package app.sell.ui;

import androidx.compose.runtime.State;

import app.sell.state.OperatingStatementsUiState;

public final class RecordStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State state;

    public RecordStateCoroutine(State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a new instance over the same State and the new continuation.
        return new RecordStateCoroutine(this.state, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Casts the scope and continuation, builds a fresh instance and runs its body with Unit as
        // the resume value.
        return ((RecordStateCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the state is read.
        kotlin.ResultKt.throwOnFailure(result);
        String errorMessage = ((OperatingStatementsUiState) this.state.getValue()).error;
        return kotlin.Unit.INSTANCE;
    }
}
