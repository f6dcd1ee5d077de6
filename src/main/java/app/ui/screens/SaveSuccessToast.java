/*
 * Coroutine body that reports a successful save by calling onMessage once with a fixed text, then
 * returns Unit without suspending. invoke builds a fresh instance through create, carrying over
 * only the callback, and runs it once.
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

public final class SaveSuccessToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onMessage;

    public SaveSuccessToast(Function1 function, Continuation continuation) {
        super(2, continuation);
        this.onMessage = function;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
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
        // The text says the image was saved to the photo album. It is the same on every run and
        // does not depend on the saved file.
        String message = "图片已保存到相册";
        this.onMessage.invoke(message);
        return Unit.INSTANCE;
    }
}
