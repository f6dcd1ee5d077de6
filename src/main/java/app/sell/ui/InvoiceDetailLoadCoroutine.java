package app.sell.ui;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;

import app.sell.state.InvoiceDetailState;
import app.sell.state.LoadOrderDetailTask;
import com.bribelix.android.sell.data.model.InvoiceDetail;
import com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel;

/**
 * Starts the order detail load for the invoice's order once the invoice is known.
 */
public final class InvoiceDetailLoadCoroutine extends N2.j_2 implements U2.e_2 {
    public final State detailState;
    public final InvoiceDetailViewModel viewModel;

    public InvoiceDetailLoadCoroutine(State state, InvoiceDetailViewModel viewModel, L2.f_2 completion) {
        super(2, completion);
        this.detailState = state;
        this.viewModel = viewModel;
    }

    @Override
    public final L2.f_2 create(Object object, L2.f_2 completion) {
        return new InvoiceDetailLoadCoroutine(this.detailState, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        InvoiceDetailLoadCoroutine coroutine = (InvoiceDetailLoadCoroutine)this.create((app.continuation.D_2) coroutineScope, (L2.f_2) continuation);
        H2.r_2 result = H2.r_2.a;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);

        // The state is read once when the body runs; if invoiceDetail or its orderId is null
        // nothing is launched, and this body does not retry.
        InvoiceDetailState state = (InvoiceDetailState)this.detailState.getValue();
        InvoiceDetail invoiceDetail = state.invoiceDetail;

        if (invoiceDetail != null) {
            String orderId = invoiceDetail.getOrderId();

            if (orderId != null) {
                InvoiceDetailViewModel viewModel = this.viewModel;
                U2.e_2 block = new LoadOrderDetailTask(viewModel, orderId, null);
                ViewModel viewModel2 = viewModel;
                // The load runs in the view model's scope and is not awaited, so this body returns
                // before the order detail arrives.
                app.continuation.D_2 coroutineScope = androidx.lifecycle.U_2.k(viewModel2);
                app.continuation.F_2.t(coroutineScope, null, null, block, 3);
            }
        }

        return H2.r_2.a;
    }
}
