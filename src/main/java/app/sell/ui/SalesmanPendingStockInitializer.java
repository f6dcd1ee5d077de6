/*
 * Coroutine body that starts loading a salesman's pending stock by launching LoadPendingStockTask
 * in the view model's viewModelScope. The block itself does not suspend and returns Unit as soon
 * as the launch is scheduled. The loading job then lives in the view model's scope, not the
 * caller's, and is cancelled with it.
 */
package app.sell.ui;

import app.sell.state.LoadPendingStockTask;

import com.bribelix.android.sell.viewmodel.SalesmanPendingStockViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SalesmanPendingStockInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SalesmanPendingStockViewModel viewModel;

    public SalesmanPendingStockInitializer(SalesmanPendingStockViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SalesmanPendingStockInitializer salesmanPendingStockInitializer = new SalesmanPendingStockInitializer(this.viewModel, continuation);
        return salesmanPendingStockInitializer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a new instance bound to the passed continuation. Its body then runs
        // directly, and its result is dropped in favour of Unit.
        SalesmanPendingStockInitializer salesmanPendingStockInitializer = (SalesmanPendingStockInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        salesmanPendingStockInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SalesmanPendingStockViewModel viewModel = this.viewModel;
        // A null view model throws NullPointerException at this call, so no task is launched.
        viewModel.getClass();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPendingStockTask(viewModel, (Continuation) null));
        return Unit.INSTANCE;
    }
}
