/*
 * A no-argument callback bound to the fee details view model that either reloads fee details from
 * page 1 or resets one flag in the view model's state, chosen by kind.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.FeeDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.sell.state.FeeDetailsUiState;

public final class FeeDetailsAction implements Function0 {
    // 0 reloads the first page, otherwise the state is copied with its first flag cleared.
    public final int kind;
    public final FeeDetailsViewModel viewModel;

    public FeeDetailsAction(FeeDetailsViewModel feeDetailsViewModel, int i) {
        this.kind = i;
        this.viewModel = feeDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.loadFeeDetails(1);
                return Unit.INSTANCE;
            default:
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.state;
                // Bit 0 of mask 62 (binary 111110) is clear, so the first field takes the false
                // passed here while every set bit keeps the current value.
                stateFlow.setValue(FeeDetailsUiState.copy$default((FeeDetailsUiState) stateFlow.getValue(), false, null, null, null, 62));
                return Unit.INSTANCE;
        }
    }
}
