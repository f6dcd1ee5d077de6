package app.ui.compose;

import androidx.compose.runtime.State;

import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel;

import app.company.state.ResignedEmployeeUiState;
import app.invoice.InvoiceTitleWrapper;
import toast.AppContext;

/**
 * Shows the pending success message as a toast, then resets the UI state.
 */
public final class ResignedEmployeeErrorEffect2 extends N2.j_2 implements U2.e_2 {
    public final State state;
    public final ResignedEmployeeViewModel viewModel;

    /**
     * The arity of 2 matches invoke, which receives two arguments: the scope and the continuation.
     */
    public ResignedEmployeeErrorEffect2(State state, ResignedEmployeeViewModel resignedEmployeeViewModel, L2.f_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.viewModel = resignedEmployeeViewModel;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        return new ResignedEmployeeErrorEffect2(this.state, this.viewModel, continuation);
    }

    @Override // U2.e_2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh instance bound to the same state and view model.
        ResignedEmployeeErrorEffect2 resignedEmployeeErrorEffect2 = (ResignedEmployeeErrorEffect2) create((app.continuation.D_2) obj, (L2.f_2) obj2);
        H2.r_2 unit = H2.r_2.a;
        resignedEmployeeErrorEffect2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(obj);
        String str = ((ResignedEmployeeUiState) this.state.getValue()).operationSuccess;
        // A null message means nothing is pending, so no toast is shown and the state is left as
        // it is.
        if (str != null) {
            InvoiceTitleWrapper.showSuccess(AppContext.context, str);
            i3.i0_2 mutableStateFlow = this.viewModel.mutableUiState;
            // The message is cleared after the toast so a later run of this effect does not show
            // it again.
            mutableStateFlow.j(ResignedEmployeeUiState.copy((ResignedEmployeeUiState) mutableStateFlow.getValue(), false, null, null, null, 7));
        }
        return H2.r_2.a;
    }
}
