/*
 * Coroutine body that asks the salesman management view model to reload its salesmen through the
 * static loadSalesmen helper. invoke creates a fresh instance bound to the same view model and
 * runs it at once with Unit. The body makes that single call and returns without suspending.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel;

public final class SalesmanRefreshEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SalesmanManagementViewModel model;

    public SalesmanRefreshEffect(SalesmanManagementViewModel salesmanManagementViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = salesmanManagementViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SalesmanRefreshEffect(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SalesmanRefreshEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result handed in is rethrown before loadSalesmen is reached.
        kotlin.ResultKt.throwOnFailure(obj);
        SalesmanManagementViewModel.loadSalesmen(this.model, null, 3);
        return kotlin.Unit.INSTANCE;
    }
}
