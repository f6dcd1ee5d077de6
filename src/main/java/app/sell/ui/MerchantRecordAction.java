/*
 * Click action for the withdrawal record screen. Kind 0 asks the view model to load records, and
 * any other kind clears one field of its uiState.
 */
package app.sell.ui;

import app.sell.state.MerchantWithdrawalRecordUiState;
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MerchantRecordAction implements Function0 {
    public final MerchantWithdrawalRecordViewModel viewModel;
    public final int kind;

    public MerchantRecordAction(MerchantWithdrawalRecordViewModel merchantWithdrawalRecordViewModel, int i) {
        kind = i;
        viewModel = merchantWithdrawalRecordViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.loadRecords();
                return Unit.INSTANCE;
            default:
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                // Mask 123 is binary 1111011 across seven parameters. Only bit 2 is clear, so only
                // the third field becomes null and the other six are kept.
                mutableStateFlow.setValue(MerchantWithdrawalRecordUiState.copy$default((MerchantWithdrawalRecordUiState) mutableStateFlow.getValue(), false, false, null, null, 0, null, null, 123));
                return Unit.INSTANCE;
        }
    }
}
