package app.sell.ui;

import com.bribelix.android.sell.viewmodel.WalletViewModel;

public final class WalletLoadCoroutine extends N2.j_2 implements U2.e_2 {

    public final WalletViewModel viewModel;

    public WalletLoadCoroutine(WalletViewModel viewModel, L2.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public L2.f_2 create(Object value, L2.f_2 completion) {
        // Each run gets a fresh instance bound to the same view model and the new completion.
        return new WalletLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((WalletLoadCoroutine) create((app.continuation.D_2) p1, (L2.f_2) p2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        M2.a_2 suspendedState = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);
        // The body never suspends, so selecting the first tab finishes on the first resume.
        this.viewModel.selectTab(0);
        return H2.r_2.a;
    }
}
