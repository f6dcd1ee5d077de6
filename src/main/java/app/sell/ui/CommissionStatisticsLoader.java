/*
 * Suspend block that starts a commission-statistics load on the given view model. invoke rebuilds
 * the block with the caller's continuation and runs invokeSuspend, which returns as soon as the
 * task is scheduled.
 */
package app.sell.ui;

import app.sell.state.LoadCommissionStatisticsTask;
import com.bribelix.android.sell.viewmodel.CommissionStatisticsViewModel;

public final class CommissionStatisticsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CommissionStatisticsViewModel viewModel;

    public CommissionStatisticsLoader(CommissionStatisticsViewModel commissionStatisticsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = commissionStatisticsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a new instance that holds the same view model.
        return new CommissionStatisticsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommissionStatisticsLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The job is launched in the view model's own scope, not in the scope passed to invoke. It
        // is therefore cancelled when the view model is cleared, not when this block's caller
        // ends.
        final CommissionStatisticsViewModel commissionStatisticsViewModel = viewModel;
        // Hands a new LoadCommissionStatisticsTask for this view model to BuildersKt.launch.
        // Nothing here reads the task's result; the block returns unit.
        kotlinx.coroutines.BuildersKt.launch(
            androidx.lifecycle.ViewModelKt.getViewModelScope(commissionStatisticsViewModel),
            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            kotlinx.coroutines.CoroutineStart.DEFAULT,
            new LoadCommissionStatisticsTask(commissionStatisticsViewModel, null)
        );
        return kotlin.Unit.INSTANCE;
    }
}
