package app.sell.ui;

import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel;

/**
 * Calls loadDistribution with null directly instead of launching a separate task in a view model
 * scope.
 */
public final class WalletDistributionLoadCoroutine extends N2.j_2 implements U2.e_2 {
    public final WalletDistributionViewModel viewModel;

    public WalletDistributionLoadCoroutine(WalletDistributionViewModel viewModel, L2.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final L2.f_2 create(Object object, L2.f_2 completion) {
        return new WalletDistributionLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        WalletDistributionLoadCoroutine coroutine = (WalletDistributionLoadCoroutine)this.create((app.continuation.D_2) coroutineScope, (L2.f_2) continuation);
        H2.r_2 result = H2.r_2.a;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);
        // Runs on this coroutine; whatever loadDistribution starts or waits for is up to it.
        this.viewModel.loadDistribution(null);
        return H2.r_2.a;
    }
}
