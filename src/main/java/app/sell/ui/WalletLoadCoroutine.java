/*
 * Coroutine body that calls viewModel.selectTab(0) directly and then completes; it never suspends,
 * so the call happens in the first invokeSuspend step.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.WalletViewModel;

public final class WalletLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WalletViewModel viewModel;

    public WalletLoadCoroutine(WalletViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new WalletLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((WalletLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so selectTab is not called in that case.
        kotlin.ResultKt.throwOnFailure(result);
        // The call runs inside this coroutine rather than through a launch, so it finishes before
        // the body returns.
        this.viewModel.selectTab(0);
        return kotlin.Unit.INSTANCE;
    }
}
