/*
 * Keeps the fee account recharge screen state in a StateFlow, starts loadFeeAccountInfo on
 * creation and checks the typed recharge amount before use.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.sell.repository.FinanceRepository
import app.sell.state.FeeAccountRechargeUiState
import app.sell.state.loadFeeAccountInfo

@HiltViewModel
class FeeAccountRechargeViewModel @Inject constructor(
    val financeRepository: FinanceRepository
) : ViewModel() {

    val _state = MutableStateFlow(FeeAccountRechargeUiState(false, 0.0, 0.0, "", null))
    val stateFlow: StateFlow<FeeAccountRechargeUiState> = _state.asStateFlow()

    init {
        viewModelScope.launch { loadFeeAccountInfo() }
    }

    /**
     * Returns true with no message, or false with the first failed check's message, reading the
     * current state's rechargeAmount.
     */
    fun validateRecharge(): Pair<Boolean, String?> {
        val amount = _state.value.rechargeAmount

        if (amount.isBlank()) {
            return false to "请输入充值金额"
        }

        val amountValue = amount.toDoubleOrNull()
        if (amountValue == null) {
            return false to "请输入有效的金额"
        }

        // Parsed values must be positive: "abc" fails at parsing, "0" and "-5" fail here, and
        // "12.5" passes.
        if (amountValue <= 0) {
            return false to "请输入大于0的金额"
        }

        return true to null
    }
}
