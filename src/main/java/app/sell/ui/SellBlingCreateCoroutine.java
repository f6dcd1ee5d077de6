package app.sell.ui;

import androidx.lifecycle.ViewModel;

import app.sell.state.LoadSellProductsCoroutine;
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel;

/**
 * Starts LoadSellProductsCoroutine in the view model's scope and finishes without waiting for the
 * products.
 */
public final class SellBlingCreateCoroutine extends N2.j_2 implements U2.e_2 {
    public final SellBlingCreateViewModel viewModel;

    public SellBlingCreateCoroutine(SellBlingCreateViewModel viewModel, L2.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final L2.f_2 create(Object object, L2.f_2 completion) {
        return new SellBlingCreateCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Every call builds a fresh instance through create and runs its body once; it always
        // returns H2.r_2.a.
        SellBlingCreateCoroutine coroutine = (SellBlingCreateCoroutine)this.create((app.continuation.D_2) coroutineScope, (L2.f_2) continuation);
        H2.r_2 result = H2.r_2.a;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);

        SellBlingCreateViewModel sellBlingViewModel = this.viewModel;
        U2.e_2 block = new LoadSellProductsCoroutine(sellBlingViewModel, null);
        ViewModel viewModel = sellBlingViewModel;
        // The scope comes from the view model, so the product load is not bound to this
        // coroutine's lifetime.
        app.continuation.D_2 coroutineScope = androidx.lifecycle.U_2.k(viewModel);
        app.continuation.F_2.t(coroutineScope, null, null, block, 3);

        return H2.r_2.a;
    }
}
