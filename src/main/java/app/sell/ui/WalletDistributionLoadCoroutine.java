/*
 * Coroutine body that asks a WalletDistributionViewModel to load its distribution data by calling
 * loadDistribution(null) directly from this coroutine. create binds a fresh instance holding the
 * same view model to a new completion. invoke runs that instance's invokeSuspend once with
 * kotlin.Unit and returns kotlin.Unit.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel;

public final class WalletDistributionLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletDistributionViewModel viewModel;

    public WalletDistributionLoadCoroutine(WalletDistributionViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation completion) {
        return new WalletDistributionLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        WalletDistributionLoadCoroutine coroutine = (WalletDistributionLoadCoroutine)this.create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // This is called in place rather than launched in viewModelScope, so the body returns only
        // after loadDistribution returns. An exception from that call propagates out of
        // invokeSuspend.
        this.viewModel.loadDistribution(null);
        return kotlin.Unit.INSTANCE;
    }
}
