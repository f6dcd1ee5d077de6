package app.ui.compose;

import app.company.state.CustomerManagementLoad;
import app.ui2.UiHelpers;
import com.bribelix.android.company.viewmodel.CustomerManagementViewModel;

/**
 * Coroutine body that starts CustomerManagementLoad for viewModel through app.continuation.F_2.t.
 */
public final class CustomerManagementRefresher extends N2.j_2 implements U2.e_2 {
    public final CustomerManagementViewModel viewModel;

    public CustomerManagementRefresher(CustomerManagementViewModel customerManagementViewModel, L2.f_2 continuation) {
        super(2, continuation);
        viewModel = customerManagementViewModel;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        return new CustomerManagementRefresher(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CustomerManagementRefresher) create((app.continuation.D_2) obj, (L2.f_2) obj2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // getClass() throws NullPointerException if viewModel is null, so nothing is started in
        // that case.
        this.viewModel.getClass();
        app.continuation.F_2.t(androidx.lifecycle.U_2.k(this.viewModel), null, null, new CustomerManagementLoad(this.viewModel, null), 3);
        return H2.r_2.a;
    }
}
