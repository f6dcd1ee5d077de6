package app.sell.ui;

import com.bribelix.android.sell.viewmodel.BillingViewModel;
import app.ui2.UiHelpers;
import app.continuation.CoroutineLauncher;
import continuation.LambdaContinuation;
import app.sell.state.BillingListLoader;

/**
 * Coroutine body that starts a billing list load. It never suspends itself.
 */
public final class BillingLoadCoroutine extends LambdaContinuation implements U2.e_2 {
    public final BillingViewModel viewModel;

    /**
     * The value 2 is the arity of the lambda, a scope plus a continuation.
     */
    public BillingLoadCoroutine(BillingViewModel billingViewModel, L2.f_2 continuation) {
        super(2, continuation);
        this.viewModel = billingViewModel;
    }

    /**
     * Makes a fresh instance per run, so two runs never share continuation state.
     */
    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        return new BillingLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingLoadCoroutine) create((app.continuation.D_2) obj, (L2.f_2) obj2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any work starts.
        UiHelpers.throwIfFailure(obj);
        BillingViewModel billingViewModel = this.viewModel;
        // Throws NullPointerException right away if the view model is null.
        billingViewModel.getClass();
        // Starts the billing list load in the view model's scope
        CoroutineLauncher.t(androidx.lifecycle.U_2.k(billingViewModel), null, null, new BillingListLoader(billingViewModel, 1, null), 3);
        return H2.r_2.a;
    }
}
