package app.sell.ui;

import com.bribelix.android.sell.viewmodel.CashFlowStatementViewModel;
import app.invoice.InvoiceTitleWrapper;
import toast.AppContext;
import app.ui2.UiHelpers;
import continuation.LambdaContinuation;
import app.sell.state.CashFlowStatementUiState;

/**
 * Coroutine body that shows a message and updates the cash flow statement UI state without
 * suspending.
 */
public final class SaveNameCoroutine extends LambdaContinuation implements U2.e_2 {
    public final String name;



    public final CashFlowStatementViewModel viewModel;

    /**
     * The continuation comes first here, but create passes the arguments back in this same order.
     */
    public SaveNameCoroutine(L2.f_2 continuation, CashFlowStatementViewModel cashFlowStatementViewModel, String str) {
        super(2, continuation);
        this.name = str;

        this.viewModel = cashFlowStatementViewModel;
    }

    /**
     * Each run gets a new instance carrying the same view model and message.
     */
    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        String str = this.name;
        return new SaveNameCoroutine(continuation, this.viewModel, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveNameCoroutine) create((app.continuation.D_2) obj, (L2.f_2) obj2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the message shows, so nothing is shown or written.
        UiHelpers.throwIfFailure(obj);
        // Shows the message, then writes an updated copy of the UI state
        InvoiceTitleWrapper.showError(AppContext.INSTANCE, this.name);
        // The whole state object is swapped for a copy. Collectors see a new value rather than an
        // in-place change.
        i3.i0_2 mutableStateFlow = this.viewModel.state;
        mutableStateFlow.j(CashFlowStatementUiState.copy$default((CashFlowStatementUiState) mutableStateFlow.getValue(), false, null, null, 3));
        return H2.r_2.a;
    }
}
