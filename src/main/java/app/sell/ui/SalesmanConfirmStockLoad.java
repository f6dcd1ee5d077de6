/*
 * A coroutine body that refreshes the salesman stock confirmation view model by calling
 * refresh(true). create rebuilds the lambda around the same view model for a new continuation, and
 * invoke runs its invokeSuspend with Unit straight away, so the refresh is requested before invoke
 * returns.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SalesmanConfirmStockLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SalesmanConfirmStockViewModel viewModel;

    public SalesmanConfirmStockLoad(SalesmanConfirmStockViewModel salesmanConfirmStockViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = salesmanConfirmStockViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SalesmanConfirmStockLoad(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SalesmanConfirmStockLoad load = (SalesmanConfirmStockLoad) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        load.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed value is rethrown before refresh is called.
        ResultKt.throwOnFailure(obj);
        // The literal true is the only argument, so every run asks for the same kind of refresh.
        this.viewModel.refresh(true);
        return Unit.INSTANCE;
    }
}
