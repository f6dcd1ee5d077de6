package app.ui.compose;

import app.company.state.PendingStockLoadCoroutine;
import app.ui2.UiHelpers;
import H2.r_2;
import L2.f_2;
import M2.a_2;
import N2.j_2;
import U2.e_2;

import com.bribelix.android.company.viewmodel.PendingStockConfirmationViewModel;

/** @noinspection NullableProblems*/
public final class PendingStockRefreshAction extends j_2 implements e_2 {
    public final PendingStockConfirmationViewModel viewModel;

    public PendingStockRefreshAction(
            final PendingStockConfirmationViewModel vm,
            final f_2 continuation
    ) {
        super(2, continuation);
        this.viewModel = vm;
    }

    /**
     * Each run gets a new instance holding its own continuation, not the one this instance was
     * built with.
     */
    @Override public f_2 create(Object value, f_2 continuation) {
        return new PendingStockRefreshAction(this.viewModel, continuation);
    }

    /**
     * Copies itself for the given continuation and runs the body once, with r_2.a as the result.
     */
    @Override public Object invoke(Object coroutineScope, Object continuation) {
        return ((PendingStockRefreshAction) this.create((app.continuation.D_2) coroutineScope, (f_2) continuation))
                .invokeSuspend(r_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        a_2 value = a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // Start the load in the view model's own scope
        app.continuation.F_2.t(androidx.lifecycle.U_2.k(this.viewModel), null, null,
                new PendingStockLoadCoroutine(this.viewModel, null), 3);
        // Returns without the suspended marker, so this block finishes in one step whatever the
        // started work does.
        return r_2.a;
    }
}
