package app.sell.ui;

import androidx.lifecycle.ViewModel;

import app.sell.state.SalesmanDepositLoadTask;
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel;

/**
 * Starts SalesmanDepositLoadTask in the view model's scope and finishes without waiting for it.
 */
public final class SalesmanDepositLoadCoroutine extends N2.j_2 implements U2.e_2 {
    public final SalesmanDepositViewModel viewModel;

    public SalesmanDepositLoadCoroutine(SalesmanDepositViewModel viewModel, L2.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final L2.f_2 create(Object object, L2.f_2 completion) {
        return new SalesmanDepositLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Every call builds a fresh instance through create and runs its body once; it always
        // returns H2.r_2.a.
        SalesmanDepositLoadCoroutine coroutine = (SalesmanDepositLoadCoroutine)this.create((app.continuation.D_2) coroutineScope, (L2.f_2) continuation);
        H2.r_2 result = H2.r_2.a;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);

        SalesmanDepositViewModel sellViewModel = this.viewModel;
        U2.e_2 block = new SalesmanDepositLoadTask(sellViewModel, 1, null);
        ViewModel viewModel = sellViewModel;
        // The scope comes from the view model, so the load outlives this coroutine and is not
        // cancelled with it.
        app.continuation.D_2 coroutineScope = androidx.lifecycle.U_2.k(viewModel);
        app.continuation.F_2.t(coroutineScope, null, null, block, 3);

        return H2.r_2.a;
    }
}
