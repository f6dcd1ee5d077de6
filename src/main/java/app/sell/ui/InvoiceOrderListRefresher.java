/*
 * Coroutine block that asks an invoice order list view model to refresh, passing true. invoke
 * builds a fresh copy bound to the given continuation through create and runs its body directly.
 * The body finishes without suspending, so the call returns Unit once refresh has returned.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InvoiceOrderListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InvoiceOrderListViewModel viewModel;

    public InvoiceOrderListRefresher(InvoiceOrderListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        InvoiceOrderListRefresher invoiceOrderListRefresher = new InvoiceOrderListRefresher(this.viewModel, continuation);
        return invoiceOrderListRefresher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call ties each run to its own continuation, while the captured view
        // model is reused.
        InvoiceOrderListRefresher invoiceOrderListRefresher = (InvoiceOrderListRefresher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invoiceOrderListRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any refresh is attempted.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.refresh(true);
        return Unit.INSTANCE;
    }
}
