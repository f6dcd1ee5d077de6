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

    /** Loads the setting: the screen's effect on entering (MerchantFeeLoadEffect) and the error view's retry. */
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

    /**
     * Saves the switch, the threshold and the recharge amount (yuan) through FeeSettingSaveTask, once both amounts are
     * filled in and greater than 0 (the checks of ViewModelActionRef's kind 3, the save button's action).
     */
    fun saveSettings() {
        val stateFlow = _uiState
        // Trimming first means whitespace-only input counts as empty and gets the "please
        // enter" error.
        val strLowPrice = stateFlow.value.minAmount.trim()
        val strRecharge = stateFlow.value.rechargeAmount.trim()

        if (strLowPrice.length == 0) {
            stateFlow.value = stateFlow.value.copy(error = "请输入低于该金额自动充值手续费")
            return
        } else if (strRecharge.length == 0) {
            stateFlow.value = stateFlow.value.copy(error = "请输入自动充值手续费金额")
            return
        }

        // Numbers are validated in order, and only the first failure is reported.
        val lowPrice = strLowPrice.toDoubleOrNull()
        val recharge = strRecharge.toDoubleOrNull()

        if (lowPrice == null || lowPrice <= 0.0) {
            stateFlow.value = stateFlow.value.copy(error = "低于金额必须大于0")
        } else if (recharge == null || recharge <= 0.0) {
            stateFlow.value = stateFlow.value.copy(error = "充值金额必须大于0")
        } else {
            // The save receives the parsed values rather than the raw text.
            viewModelScope.launch { FeeSettingSaveTask(this@MerchantFeeSettingViewModel, lowPrice, recharge).run() }
        }
    }
}
