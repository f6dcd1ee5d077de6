package app.ui.screens;

import app.continuation.CoroutineScope;
import app.coroutine.Continuation;
import app.ui2.UiHelpers;
import intrinsics.CoroutineSingletons;
import continuation.LambdaContinuation;
import core.Unit;
import functions.ComposableFunction2;
import functions.ValueCallback2;

/**
 * One-shot coroutine that reports a successful image save through onMessage. It finishes without
 * suspending.
 */
public final class SaveSuccessToast extends LambdaContinuation implements ComposableFunction2 {
    public final ValueCallback2 onMessage;

    public SaveSuccessToast(ValueCallback2 function, Continuation continuation) {
        super(2, continuation);
        this.onMessage = function;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a new instance that shares only the callback.
        return new SaveSuccessToast(this.onMessage, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        SaveSuccessToast toast = (SaveSuccessToast) create(scope, (Continuation) continuation);
        Unit result = (Unit) toast.invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // Fixed user-facing text, passed on as it is.
        String message = "图片已保存到相册";
        this.onMessage.invoke(message);
        return Unit.INSTANCE;
    }
}
