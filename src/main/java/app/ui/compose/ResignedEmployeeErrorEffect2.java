/*
 * Runs once as a coroutine body. If the observed resigned-employee UI state carries a success
 * message, it shows that message through InvoiceTitleWrapper.showSuccess. It then writes a copied
 * state back into the view model's flow. The Compose State is used to check for the message, while
 * the view model's MutableStateFlow receives the new value.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel;

import app.company.state.ResignedEmployeeUiState;
import app.invoice.InvoiceTitleWrapper;
import toast.AppContext;

/**
 * Shows the pending success message as a toast, then resets the UI state.
 */
public final class ResignedEmployeeErrorEffect2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State state;
    public final ResignedEmployeeViewModel viewModel;

    public ResignedEmployeeErrorEffect2(State state, ResignedEmployeeViewModel resignedEmployeeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.viewModel = resignedEmployeeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResignedEmployeeErrorEffect2(this.state, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs its body directly. The body
        // never suspends, so the Unit return covers the whole effect.
        ResignedEmployeeErrorEffect2 resignedEmployeeErrorEffect2 = (ResignedEmployeeErrorEffect2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resignedEmployeeErrorEffect2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = ((ResignedEmployeeUiState) this.state.getValue()).operationSuccess;
        // With no pending message nothing is shown and the state is left unchanged.
        if (str != null) {
            InvoiceTitleWrapper.showSuccess(AppContext.context, str);
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
            // The copy is built from the flow's current value, not from the observed State, using
            // false, three nulls and the trailing argument 7.
            mutableStateFlow.setValue(ResignedEmployeeUiState.copy((ResignedEmployeeUiState) mutableStateFlow.getValue(), false, null, null, null, 7));
        }
        return kotlin.Unit.INSTANCE;
    }
}
