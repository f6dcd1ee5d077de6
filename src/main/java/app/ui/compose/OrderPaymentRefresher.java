package app.ui.compose;

import app.company.state.FetchPaymentMethodsCoroutine;
import app.ui2.UiHelpers;
import com.bribelix.android.company.viewmodel.OrderPaymentViewModel;

/**
 * Coroutine body that starts FetchPaymentMethodsCoroutine for viewModel through
 * app.continuation.F_2.t.
 */
public final class OrderPaymentRefresher extends N2.j_2 implements U2.e_2 {
    public final OrderPaymentViewModel viewModel;

    public OrderPaymentRefresher(OrderPaymentViewModel orderPaymentViewModel, L2.f_2 continuation) {
        super(2, continuation);
        viewModel = orderPaymentViewModel;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        return new OrderPaymentRefresher(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderPaymentRefresher) create((app.continuation.D_2) obj, (L2.f_2) obj2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // getClass() throws NullPointerException if viewModel is null, before anything is started.
        this.viewModel.getClass();
        app.continuation.F_2.t(androidx.lifecycle.U_2.k(this.viewModel), null, null, new FetchPaymentMethodsCoroutine(this.viewModel, null), 3);
        return H2.r_2.a;
    }
}
