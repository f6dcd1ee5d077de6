package app.imagepreview;

import core.Unit;

import androidx.compose.runtime.MutableFloatState;

import app.continuation.CoroutineScope;
import app.coroutine.Continuation;
import app.ui2.UiHelpers;

import continuation.LambdaContinuation;

import functions.ComposableFunction2;
import functions.ValueCallback2;

/**
 * Coroutine body that reports the current float state value to the callback once.
 */
public final class FloatStateCollector extends LambdaContinuation implements ComposableFunction2 {
    public final MutableFloatState floatState;
    public final ValueCallback2 callback;

    public FloatStateCollector(ValueCallback2 callback, MutableFloatState floatState, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.floatState = floatState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. Only the captured callback and state carry over to the
        // new instance.
        return new FloatStateCollector(callback, floatState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((FloatStateCollector) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so the callback never sees a value from a
        // failed run.
        UiHelpers.throwIfFailure(result);
        // The state is read when the body runs, not when the instance was created.
        callback.invoke(new Float(floatState.getFloatValue()));
        return Unit.INSTANCE;
    }
}
