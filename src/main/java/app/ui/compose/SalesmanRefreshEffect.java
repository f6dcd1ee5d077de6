package app.ui.compose;

import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel;

/**
 * Coroutine body that reloads the salesman list through the view model each time it runs.
 */
public final class SalesmanRefreshEffect extends N2.j_2 implements U2.e_2 {
    public final SalesmanManagementViewModel model;

    public SalesmanRefreshEffect(SalesmanManagementViewModel salesmanManagementViewModel, L2.f_2 continuation) {
        super(2, continuation);
        this.model = salesmanManagementViewModel;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        return new SalesmanRefreshEffect(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SalesmanRefreshEffect) create((app.continuation.D_2) obj, (L2.f_2) obj2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(obj);
        // The body does not suspend and completes as soon as this call returns.
        SalesmanManagementViewModel.loadSalesmen(this.model, null, 3);
        return H2.r_2.a;
    }
}
