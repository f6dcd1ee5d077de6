/*
 * Coroutine body that asks a sales-detail view model to load detail for one user between a start
 * date and an end date. create copies the captured view model, user ID and dates onto a new
 * instance bound to the given continuation, and invoke runs that copy. invokeSuspend makes the
 * single load call with no suspension point, so it finishes on its first resumption.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.UserSalesDetailViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SalesDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserSalesDetailViewModel viewModel;
    public final String userId;
    public final String startDate;
    public final String endDate;

    public SalesDetailLoader(UserSalesDetailViewModel viewModel, String userId, String startDate, String endDate, Continuation continuation) {
        // Arity 2, because the body takes the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.userId = userId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming scope is not stored; only the captured fields carry over to the copy.
        return new SalesDetailLoader(this.viewModel, this.userId, this.startDate, this.endDate, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation runs a fresh copy tied to its own continuation, starting the body with
        // Unit as the resume value.
        return ((SalesDetailLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure delivered as the resume value before doing any work.
        ResultKt.throwOnFailure(result);
        // Called as a plain function with nothing to suspend on here, so the body returns Unit as
        // soon as this call returns.
        this.viewModel.loadSalesDetail(this.userId, this.startDate, this.endDate);
        return Unit.INSTANCE;
    }
}
