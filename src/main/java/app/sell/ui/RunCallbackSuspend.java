/*
 * Suspend lambda that runs a plain Function0 callback inside a coroutine. invoke creates a fresh
 * copy with the given continuation and executes invokeSuspend once. That call runs the callback
 * synchronously and returns Unit, so the lambda never suspends.
 */
package app.sell.ui;

import app.ui2.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 在协程中执行回调的挂起 Lambda
 */
public final class RunCallbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    
    public RunCallbackSuspend(Function0 callback, Continuation completion) {
        // Arity 2 matches the scope and continuation passed to invoke.
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // 创建新的协程延续实例
        return new RunCallbackSuspend(callback, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // 在协程作用域中调用并执行回调
        RunCallbackSuspend runner = (RunCallbackSuspend) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        runner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // 检查结果并执行回调
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure($result);
        // An exception thrown by the callback propagates out through invokeSuspend and invoke to
        // the caller.
        callback.invoke();
        return Unit.INSTANCE;
    }
}
