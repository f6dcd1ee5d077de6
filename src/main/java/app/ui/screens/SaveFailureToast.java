/*
 * Coroutine body that reports a failed save by passing a message built from the captured exception
 * to the onMessage callback. invoke creates a fresh copy through create and runs invokeSuspend
 * once. That call never suspends and returns Unit after a single callback call.
 */
package app.ui.screens;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.ui2.UiHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class SaveFailureToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onMessage;
    public final Exception error;

    public SaveFailureToast(Function1 function, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.onMessage = function;
        this.error = exception;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveFailureToast(this.onMessage, this.error, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        SaveFailureToast toast = (SaveFailureToast) create(scope, (Continuation) continuation);
        Unit result = (Unit) toast.invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // The message is "保存失败: " plus the exception message. When getMessage() returns null, Java
        // string concatenation appends the text "null", giving "保存失败: null".
        String message = "保存失败: " + this.error.getMessage();
        this.onMessage.invoke(message);
        return Unit.INSTANCE;
    }
}
