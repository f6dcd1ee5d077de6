/*
 * Reloads the salesman list with no search filter by calling the companion's loadSalesmen with the
 * view model and a null query. Each invoke creates a fresh instance through create and runs it
 * once. invokeSuspend makes the call directly and returns without suspending.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SalesmanRefreshLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SalesmanManagementViewModel $viewModel;

    public SalesmanRefreshLoad(SalesmanManagementViewModel salesmanManagementViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = salesmanManagementViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SalesmanRefreshLoad(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SalesmanRefreshLoad lambda = (SalesmanRefreshLoad) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // SearchQueryHandler also passes null when the query is blank, so both lead to the same
        // call.
        SalesmanManagementViewModel.Companion.loadSalesmen(this.$viewModel, null);
        return Unit.INSTANCE;
    }
}
