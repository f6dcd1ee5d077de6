/*
 * Two-argument suspend block whose only work is checking the incoming result before it returns.
 */
package app.sell.ui;

/**
 * A suspend block with no effect beyond kotlin.ResultKt.throwOnFailure. It always returns unit.
 */
public final class EmptySuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public EmptySuspendLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Always builds the copy with arity 2, whatever arity this instance was constructed with.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmptySuspendLambda(2, continuation);
    }

    /**
     * The scope argument is only cast, never used. The fresh copy runs at once and completes
     * without suspending.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptySuspendLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
