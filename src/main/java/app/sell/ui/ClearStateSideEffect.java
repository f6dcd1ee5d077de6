/*
 * Suspend effect that clears an error state and hides a visible flag once the observed action
 * state is a SuccessMessage2. invoke copies the lambda with the given continuation and runs
 * invokeSuspend directly. The body has no suspension point, so it finishes in one pass.
 */
package app.sell.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.sell.state.ActionState;
import app.sell.state.SuccessMessage2;

public final class ClearStateSideEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State stateValue;
    public final MutableState errorState;
    public final MutableState visibleState;

    public ClearStateSideEffect(State state, MutableState mutableState, MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateValue = state;
        this.errorState = mutableState;
        this.visibleState = mutableState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh copy that holds the same three state references, so no data is
        // kept between runs.
        return new ClearStateSideEffect(this.stateValue, this.errorState, this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateSideEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Boolean bool;
        kotlin.ResultKt.throwOnFailure(obj);
        // Any other state, including null, leaves both mutable states untouched. A non-null value
        // that is not an ActionState would fail the cast instead.
        if (((ActionState) stateValue.getValue()) instanceof SuccessMessage2) {
            errorState.setValue(null);
            bool = Boolean.FALSE;
            visibleState.setValue(bool);
        }
        return kotlin.Unit.INSTANCE;
    }
}
