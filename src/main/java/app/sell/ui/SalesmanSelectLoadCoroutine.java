package app.sell.ui;

import androidx.lifecycle.ViewModelKt;

import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel;

import app.sell.state.LoadSalesmanList;

/**
 * Launches loading of the salesman list in the view model's scope.
 */
public final class SalesmanSelectLoadCoroutine extends N2.j_2 implements U2.e_2 {

    public final SalesmanSelectViewModel viewModel;

    public SalesmanSelectLoadCoroutine(SalesmanSelectViewModel viewModel, L2.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public L2.f_2 create(Object value, L2.f_2 completion) {
        return new SalesmanSelectLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SalesmanSelectLoadCoroutine) create((app.continuation.D_2) p1, (L2.f_2) p2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        M2.a_2 suspendedState = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);
        SalesmanSelectViewModel model = this.viewModel;
        // getClass() throws NullPointerException on a null view model before anything is launched.
        model.getClass();
        // The load runs in the view model's scope, so its lifetime follows the view model rather
        // than this short coroutine.
        app.continuation.F_2.t(ViewModelKt.getViewModelScope(model), null, null, new LoadSalesmanList(model, null), 3);
        return H2.r_2.a;
    }
}
