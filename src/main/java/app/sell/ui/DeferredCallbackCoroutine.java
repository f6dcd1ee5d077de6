/*
 * Coroutine body whose only effect is a single onAction call when isInitialized is false and
 * isEnabled is true. The flags and callback are captured when the instance is built, and the body
 * has no suspension point, so it runs to completion in one invokeSuspend step.
 */
package app.sell.ui;

public final class DeferredCallbackCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean isInitialized;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onAction;

    public DeferredCallbackCoroutine(boolean isInitialized, boolean isEnabled,
                                     kotlin.jvm.functions.Function0 onAction, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.isInitialized = isInitialized;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Copies the captured flags and callback into a new instance for each start, bound to the
        // given continuation.
        return new DeferredCallbackCoroutine(this.isInitialized, this.isEnabled, this.onAction, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((DeferredCallbackCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so onAction is not reached in that case.
        kotlin.ResultKt.throwOnFailure(result);
        // Example: false and true triggers the callback; isInitialized true, or isEnabled false,
        // leaves it uncalled.
        if (!this.isInitialized && this.isEnabled) {
            this.onAction.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
