/*
 * Starts one of two view model coroutines and then sets visibleState to false. The constructor
 * used, told apart only by parameter order, fixes mode: 0 reads an integer id from stateValue and
 * launches ReturnGoodsAction, and 1 reads a ResignedEmployee and launches DepositExtractor. Both
 * run in the view model's scope, so the work is tied to the view model and not to this call.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.company.state.DepositExtractor;
import app.company.state.ReturnGoodsAction;
import kotlinx.coroutines.BuildersKt;
import com.bribelix.android.company.data.model.ResignedEmployee;
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResignedEmployeeAction implements Function0 {

    public final MutableState stateValue;

    public final MutableState visibleState;

    public final ResignedEmployeeViewModel viewModel;

    public ResignedEmployeeAction(ResignedEmployeeViewModel viewModel, MutableState stateValue, MutableState visibleState) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.stateValue = stateValue;
        this.visibleState = visibleState;
    }

    public ResignedEmployeeAction(MutableState stateValue, ResignedEmployeeViewModel viewModel, MutableState visibleState) {
        this.mode = 1;
        this.stateValue = stateValue;
        this.viewModel = viewModel;
        this.visibleState = visibleState;
    }

    // Launches the view model operation for the selected value, then hides the dialog.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // stateValue must hold a Number here; a null value fails on unboxing before
                // anything is launched.
                int id = ((Number) this.stateValue.getValue()).intValue();
                ResignedEmployeeViewModel vm = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReturnGoodsAction(vm, id, null));
                // launch returns at once, so visibleState is cleared before the coroutine has run.
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                MutableState stateValue = this.stateValue;
                ResignedEmployee employee = (ResignedEmployee) stateValue.getValue();
                // If no employee is stored, nothing is launched, but the state is still reset
                // below.
                if (employee != null) {
                    ResignedEmployeeViewModel vm = this.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DepositExtractor(vm, employee, null));
                }
                visibleState.setValue(Boolean.FALSE);
                // Clearing the selection means a second invoke launches nothing until a new
                // employee is stored.
                stateValue.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }

    public final int mode;
}
