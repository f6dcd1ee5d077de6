package app.sell.ui;

import androidx.lifecycle.ViewModel;

import app.sell.state.LoadTodoCountCoroutine;
import com.bribelix.android.sell.viewmodel.SellViewModel;

/**
 * Starts LoadTodoCountCoroutine in the view model's scope and finishes at once without waiting for
 * it.
 */
public final class SellViewModelLoadCoroutine extends N2.j_2 implements U2.e_2 {
    public final SellViewModel viewModel;

    public SellViewModelLoadCoroutine(SellViewModel sellViewModel, L2.f_2 completion) {
        super(2, completion);
        this.viewModel = sellViewModel;
    }

    @Override
    public final L2.f_2 create(Object object, L2.f_2 completion) {
        return new SellViewModelLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Every call builds a fresh instance through create and runs its body once; it always
        // returns H2.r_2.a.
        SellViewModelLoadCoroutine coroutine = (SellViewModelLoadCoroutine)this.create((app.continuation.D_2) coroutineScope, (L2.f_2) continuation);
        H2.r_2 result = H2.r_2.a;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);

        SellViewModel sellViewModel = this.viewModel;
        U2.e_2 block = new LoadTodoCountCoroutine(sellViewModel, null);
        ViewModel viewModel = sellViewModel;
        // The scope comes from the view model, so the launched load is not bound to this
        // coroutine's lifetime.
        app.continuation.D_2 coroutineScope = androidx.lifecycle.U_2.k(viewModel);
        app.continuation.F_2.t(coroutineScope, null, null, block, 3);

        return H2.r_2.a;
    }
}
