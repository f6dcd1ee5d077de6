package app.ui.compose;

import com.bribelix.android.company.viewmodel.BigCustomerManagementViewModel;

import app.ui2.UiHelpers;

/**
 * A suspend block taking two arguments. It never suspends and only reloads the view model.
 */
public final class BigCustomerRefreshContinuation extends N2.j_2 implements U2.e_2 {
    public final BigCustomerManagementViewModel viewModel;

    public BigCustomerRefreshContinuation(BigCustomerManagementViewModel bigCustomerManagementViewModel, L2.f_2 continuation) {
        super(2, continuation);
        this.viewModel = bigCustomerManagementViewModel;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        return new BigCustomerRefreshContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it at once, returning unit directly.
        BigCustomerRefreshContinuation refreshContinuation = (BigCustomerRefreshContinuation) create((app.continuation.D_2) obj, (L2.f_2) obj2);
        H2.r_2 unit = H2.r_2.a;
        refreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before reload runs.
        UiHelpers.throwIfFailure(obj);
        this.viewModel.reload();
        return H2.r_2.a;
    }
}
