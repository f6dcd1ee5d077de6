/*
 * Coroutine body that, when the current invoice detail carries an order id, starts a
 * LoadOrderDetailTask for it in the InvoiceDetailViewModel's viewModelScope and finishes without
 * waiting. The detail comes from detailState, read once when the body runs. create copies the
 * state and view model into a fresh instance bound to a new completion. invoke then runs that
 * instance's invokeSuspend once with kotlin.Unit.
 */
package app.sell.ui;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;

import app.sell.state.InvoiceDetailState;
import app.sell.state.LoadOrderDetailTask;
import com.bribelix.android.sell.data.model.InvoiceDetail;
import com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel;

public final class InvoiceDetailLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State detailState;
    public final InvoiceDetailViewModel viewModel;

    public InvoiceDetailLoadCoroutine(State state, InvoiceDetailViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.detailState = state;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation completion) {
        // Ignores the first argument; only the captured state and view model carry over to the new
        // instance.
        return new InvoiceDetailLoadCoroutine(this.detailState, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        InvoiceDetailLoadCoroutine coroutine = (InvoiceDetailLoadCoroutine)this.create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed value. invoke passes kotlin.Unit, which never
        // fails.
        kotlin.ResultKt.throwOnFailure(result);

        // The state must hold an InvoiceDetailState, or this cast throws.
        InvoiceDetailState state = (InvoiceDetailState)this.detailState.getValue();
        InvoiceDetail invoiceDetail = state.invoiceDetail;

        // With no detail yet, or a detail without an order id, nothing is launched and the body
        // simply returns.
        if (invoiceDetail != null) {
            String orderId = invoiceDetail.getOrderId();

            if (orderId != null) {
                InvoiceDetailViewModel viewModel = this.viewModel;
                // The task gets a null completion; launch binds it to the real one when it starts
                // the task.
                kotlin.jvm.functions.Function2 block = new LoadOrderDetailTask(viewModel, orderId, null);
                ViewModel viewModel2 = viewModel;
                kotlinx.coroutines.CoroutineScope coroutineScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2);
                // The task runs with viewModelScope's context because EmptyCoroutineContext adds
                // nothing. It is scheduled right away, outlives this body, and is cancelled when
                // the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
