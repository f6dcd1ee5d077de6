/*
 * Coroutine body that starts a LoadWalletInfo job in the WalletViewModel's viewModelScope and
 * completes straight away. The job is tied to the view model's lifetime, not to the scope that ran
 * this body.
 */
package app.sell.ui;

import androidx.lifecycle.ViewModelKt;

import com.bribelix.android.sell.viewmodel.WalletViewModel;

import app.sell.state.LoadWalletInfo;

/**
 * Launches loading of the wallet info in the view model's scope.
 */
public final class WalletSyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WalletViewModel viewModel;

    public WalletSyncCoroutine(WalletViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each start creates a new instance holding the same view model.
        return new WalletSyncCoroutine(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((WalletSyncCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        WalletViewModel model = this.viewModel;
        // Fails with NullPointerException on a null view model, before the launch.
        model.getClass();
        // The empty context adds nothing to viewModelScope's context, and DEFAULT start schedules
        // the job immediately; launch returns without waiting.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadWalletInfo(model, null));
        return kotlin.Unit.INSTANCE;
    }
}
