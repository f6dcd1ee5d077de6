/*
 * Coroutine body that calls a no-argument action unless the skip flag is set. invoke clones the
 * body through create with the same flag and action, then runs it at once with Unit. Nothing
 * suspends, so the action, when called, runs inside that same invoke call.
 */
package app.ui.compose;

public final class ConditionalInvoker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;
    /**
     * When true, invokeSuspend returns Unit without calling action.
     */
    public final boolean skip;

    public ConditionalInvoker(boolean z, kotlin.jvm.functions.Function0 action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.skip = z;
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConditionalInvoker(this.skip, this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalInvoker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (!this.skip) {
            this.action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
