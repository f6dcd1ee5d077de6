package app.sell.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.sell.state.MerchantFeeSettingUiState
import com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel

/** First load of the fee setting (GET api/organization/feeSetting). */
fun MerchantFeeLoadEffect(viewModel: MerchantFeeSettingViewModel) {
    viewModel.loadSettings()
}

/** Once a save succeeds the caller is told, and the flag is cleared so it fires once. */
fun MerchantFeeSaveEffect(onSaveSuccess: () -> Unit, viewModel: MerchantFeeSettingViewModel, uiState: MerchantFeeSettingUiState) {
    if (uiState.saveSuccess) {
        onSaveSuccess()
        viewModel._uiState.value = viewModel._uiState.value.copy(saveSuccess = false)
    }
}

/** The page: title bar, then loading, error or the setting form (MerchantFeeSettingContent). */
@Composable
fun MerchantFeeTopBarContent(onBackClick: () -> Unit, viewModel: MerchantFeeSettingViewModel, uiState: MerchantFeeSettingUiState) {
    MerchantFeeSettingContent(onBackClick, viewModel, viewModel.state.collectAsState())()
}

