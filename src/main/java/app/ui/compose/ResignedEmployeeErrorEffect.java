/*
 * Shows the resigned-employee screen's current error as a warning, then clears it from the view
 * model's mutableUiState. The error is read from the State captured at construction, and the write
 * goes to the view model's flow. create passes both into a new instance, and invoke runs
 * invokeSuspend on it immediately; the body never suspends.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import app.company.state.ResignedEmployeeUiState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.invoice.InvoiceTitleWrapper;
import app.ui2.UiHelpers;
import toast.AppContext;
import kotlin.jvm.functions.Function2;
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ResignedEmployeeErrorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public final ResignedEmployeeViewModel viewModel;

    /**
     * Parameters come in the order State, view model, continuation, and create keeps that order
     * when it rebuilds the effect.
     */
    public ResignedEmployeeErrorEffect(State state, ResignedEmployeeViewModel model, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResignedEmployeeErrorEffect(state, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResignedEmployeeErrorEffect effect = (ResignedEmployeeErrorEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        String error = ((ResignedEmployeeUiState) state.getValue()).error;
        // A null error skips both the warning and the state write.
        if (error != null) {
            InvoiceTitleWrapper.showWarning(AppContext.context, error);
            // Unlike the custom-post effects, this writes once with setValue. The copy is built
            // from the value read just before.
            MutableStateFlow uiState = viewModel.mutableUiState;
            // Clear the shown error
            uiState.setValue(ResignedEmployeeUiState.copy((ResignedEmployeeUiState) uiState.getValue(), false, null, null, null, 11));
        }
        return Unit.INSTANCE;
    }
}
