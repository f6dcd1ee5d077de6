/*
 * Suspend lambda that, each time it runs in a coroutine, reads the current value of a
 * MutableFloatState once and hands it, boxed as a Float, to a callback; it finishes without
 * suspending.
 */
package app.imagepreview;

import kotlin.Unit;

import androidx.compose.runtime.MutableFloatState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.ui2.UiHelpers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class FloatStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableFloatState floatState;
    public final Function1 callback;

    public FloatStateCollector(Function1 callback, MutableFloatState floatState, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.floatState = floatState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation, sharing the same callback
        // and state.
        return new FloatStateCollector(callback, floatState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((FloatStateCollector) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UiHelpers.throwIfFailure(result);
        // Only the value at this moment is reported; later changes to floatState need another run.
        callback.invoke(new Float(floatState.getFloatValue()));
        return Unit.INSTANCE;
    }
}
