/*
 * Click action for the merchant fee setting screen. Kind 0 starts a LoadFeeSetting coroutine in
 * the view model's scope. Any other kind rewrites uiState with one field cleared.
 */
package app.sell.ui;

import androidx.lifecycle.ViewModelKt;
import app.sell.state.LoadFeeSetting;
import app.sell.state.MerchantFeeSettingUiState;
import com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MerchantFeeSaveAction implements Function0 {
    public final MerchantFeeSettingViewModel viewModel;
    public final int kind;

    public MerchantFeeSaveAction(MerchantFeeSettingViewModel merchantFeeSettingViewModel, int i) {
        kind = i;
        viewModel = merchantFeeSettingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MerchantFeeSettingViewModel viewModel = this.viewModel;
                viewModel.getClass();
                // The job runs in the view model's own scope, so it is cancelled together with the
                // view model. The call returns at once without waiting for the load.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFeeSetting(viewModel, null));
                return Unit.INSTANCE;
            default:
                MutableStateFlow mutableStateFlow = this.viewModel.uiState;
                // Mask 251 is binary 11111011 across eight parameters. Only bit 2 is clear, so
                // only the third field takes the passed null and the rest keep their current
                // values.
                mutableStateFlow.setValue(MerchantFeeSettingUiState.copy$default((MerchantFeeSettingUiState) mutableStateFlow.getValue(), false, false, null, false, false, null, null, null, 251));
                return Unit.INSTANCE;
        }
    }
}
