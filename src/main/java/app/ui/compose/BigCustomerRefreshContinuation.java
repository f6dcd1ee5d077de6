/*
 * Wraps a reload of a big-customer view model in a two-argument suspend lambda. Each call to
 * invoke obtains a fresh instance from create, which is bound to the same view model, and then
 * runs invokeSuspend on it to completion.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.BigCustomerManagementViewModel;

import app.ui2.UiHelpers;

public final class BigCustomerRefreshContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BigCustomerManagementViewModel viewModel;

    public BigCustomerRefreshContinuation(BigCustomerManagementViewModel bigCustomerManagementViewModel, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches invoke, which takes a coroutine scope and a continuation.
        super(2, continuation);
        this.viewModel = bigCustomerManagementViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BigCustomerRefreshContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is used for each invocation, so one stored lambda can be started
        // repeatedly without sharing coroutine state between runs.
        BigCustomerRefreshContinuation refreshContinuation = (BigCustomerRefreshContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        refreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // reload runs only if this check on the resume value returns normally. The body has no
        // suspension point, so it finishes in one step.
        UiHelpers.throwIfFailure(obj);
        this.viewModel.reload();
        return kotlin.Unit.INSTANCE;
    }
}
