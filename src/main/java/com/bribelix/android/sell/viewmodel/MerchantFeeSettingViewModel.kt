package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import app.sell.state.MerchantFeeSettingUiState
import app.sell.state.loadFeeSetting
import app.sell.state.FeeSettingSaveTask
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.bribelix.android.sell.api.WalletApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * 运营利润设置 ViewModel
 */
@HiltViewModel
class MerchantFeeSettingViewModel @Inject constructor(
    val walletApi: WalletApiService
) : ViewModel() {

    /**
     * Arguments are positional, so their order must follow the state constructor.
     */
    val _uiState = MutableStateFlow(
        MerchantFeeSettingUiState(false, false, null, false, false, "", "", null)
    )
    val state: StateFlow<MerchantFeeSettingUiState> = _uiState.asStateFlow()

    /**
     * "#.00" always prints two decimals but no leading zero: 12.5 becomes "12.50" and 0.5 becomes
     * ".50".
     */
    val moneyFormat = DecimalFormat("#.00")

    init {
        // Declared after moneyFormat, which the loader uses.
        loadFeeSetting()
    }

    /** Loads the setting again (the retry of the error view). */
    fun loadSettings() {
        loadFeeSetting()
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    fun updateStatus(status: Boolean) {
        _uiState.value = _uiState.value.copy(status = status)
    }

    fun updateMinAmount(amount: String) {
        _uiState.value = _uiState.value.copy(minAmount = amount)
    }

    fun updateRechargeAmount(amount: String) {
        _uiState.value = _uiState.value.copy(rechargeAmount = amount)
    }

    /** Saves the switch, the threshold and the recharge amount (yuan) through FeeSettingSaveTask. */
    fun saveSettings() {
        val state = _uiState.value
        viewModelScope.launch {
            FeeSettingSaveTask(this@MerchantFeeSettingViewModel, state.minAmount.toDoubleOrNull() ?: 0.0, state.rechargeAmount.toDoubleOrNull() ?: 0.0).run()
        }
    }
}
