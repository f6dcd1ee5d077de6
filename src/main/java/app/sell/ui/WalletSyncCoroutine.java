package app.sell.ui;

import androidx.lifecycle.ViewModelKt;

import com.bribelix.android.sell.viewmodel.WalletViewModel;

import app.sell.state.LoadWalletInfo;

/**
 * Launches loading of the wallet info in the view model's scope.
 */
public final class WalletSyncCoroutine extends N2.j_2 implements U2.e_2 {

    public final WalletViewModel viewModel;

    public WalletSyncCoroutine(WalletViewModel viewModel, L2.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public L2.f_2 create(Object value, L2.f_2 completion) {
        return new WalletSyncCoroutine(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((WalletSyncCoroutine) create((app.continuation.D_2) p1, (L2.f_2) p2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        M2.a_2 suspendedState = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);
        WalletViewModel model = this.viewModel;
        // Throws NullPointerException on a null view model before any load is started.
        model.getClass();
        // LoadWalletInfo runs in the view model's scope, so its lifetime follows the view model
        // rather than this short coroutine.
        app.continuation.F_2.t(ViewModelKt.getViewModelScope(model), null, null, new LoadWalletInfo(model, null), 3);
        return H2.r_2.a;
    }
}
