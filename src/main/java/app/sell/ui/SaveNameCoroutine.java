/*
 * Runs as a coroutine body that shows the stored text as an error message and then replaces the
 * cash-flow statement state with a copy of its current value. create carries the text and view
 * model into a new instance bound to the continuation. invoke builds that instance and runs
 * invokeSuspend with Unit, which completes without suspending.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.CashFlowStatementViewModel;
import app.invoice.InvoiceTitleWrapper;
import toast.AppContext;
import app.ui2.UiHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sell.state.CashFlowStatementUiState;

public final class SaveNameCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Passed to showError as the message text.
     */
    public final String name;



    public final CashFlowStatementViewModel viewModel;

    public SaveNameCoroutine(kotlin.coroutines.Continuation continuation, CashFlowStatementViewModel cashFlowStatementViewModel, String str) {
        super(2, continuation);
        this.name = str;

        this.viewModel = cashFlowStatementViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        String str = this.name;
        // Only the text and view model carry over; the new instance is bound to the given
        // continuation.
        return new SaveNameCoroutine(continuation, this.viewModel, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveNameCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to UiHelpers.throwIfFailure first, so the message and the state
        // change come only after that call returns.
        UiHelpers.throwIfFailure(obj);
        // Shows the message, then writes an updated copy of the UI state
        InvoiceTitleWrapper.showError(AppContext.context, this.name);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.state;
        // The new state is built from the value read just before, through
        // CashFlowStatementUiState.copy$default. setValue then publishes it to collectors of the
        // flow.
        mutableStateFlow.setValue(CashFlowStatementUiState.copy$default((CashFlowStatementUiState) mutableStateFlow.getValue(), false, null, null, 3));
        return kotlin.Unit.INSTANCE;
    }
}
