/*
 * Coroutine body that calls onAction once, and only when isInitialized is false and isEnabled is
 * true. Both flags are captured at construction, so the decision uses their values from that
 * moment, not from when the body runs. It never suspends, so a run finishes in a single
 * invokeSuspend step.
 */
package app.sell.ui;

public final class ConditionalCallbackCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean isInitialized;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onAction;

    public ConditionalCallbackCoroutine(boolean isInitialized, boolean isEnabled,
                                     kotlin.jvm.functions.Function0 onAction, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.isInitialized = isInitialized;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each start gets a fresh instance bound to the new continuation but carrying the same
        // flags and callback.
        return new ConditionalCallbackCoroutine(this.isInitialized, this.isEnabled, this.onAction, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ConditionalCallbackCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result is a failure, before the flags are checked.
        kotlin.ResultKt.throwOnFailure(result);
        // Example: isInitialized false with isEnabled true calls onAction; true/true or
        // false/false does nothing.
        if (!this.isInitialized && this.isEnabled) {
            this.onAction.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
