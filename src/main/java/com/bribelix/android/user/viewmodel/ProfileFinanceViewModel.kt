/*
 * Backs the profile's finance area with three independent flows: service-fee balance, deposit
 * amounts and merchant number. Each update method launches one request in viewModelScope and
 * writes only its own flow, so they can run in any order or in parallel. Failures are handled
 * differently in each. updateBalance maps a failed result to ErrorMessage3, and updateIncome maps
 * missing data or any exception to ErrorResult2. updateMerchant leaves its flow untouched when the
 * repository returns null.
 */
package com.bribelix.android.user.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.sell.repository.FinanceRepository
import app.sell.repository.SellRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.login.CancelledState
import app.login.AmountState
import app.login.FeeState
import app.login.RefreshState
import app.login.RefreshingState
import app.login.ZeroFeeState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.login.ErrorMessage3
import app.login.ErrorResult2
import app.login.FeeBalanceState
import app.login.MerchantSuccess
import app.login.WithdrawSuccess
import javax.inject.Inject

/**
 * 个人中心页面ViewModel
 */
@HiltViewModel
class ProfileFinanceViewModel @Inject constructor(
    private val financeRepository: FinanceRepository,
    private val sellRepository: SellRepository
    ) : ViewModel() {

    // 账户余额状态
    private val balanceState = MutableStateFlow<FeeState>(ZeroFeeState.INSTANCE)
    val balanceStateFlow: StateFlow<FeeState> = balanceState.asStateFlow()

    // 收益状态
    private val incomeState = MutableStateFlow<AmountState>(CancelledState.INSTANCE)
    val incomeStateFlow: StateFlow<AmountState> = incomeState.asStateFlow()

    // 提现账户状态
    private val withdrawState = MutableStateFlow<RefreshState>(RefreshingState.INSTANCE)
    /** Written by updateMerchant; the balance and income flows by updateBalance and updateIncome. */
    val withdrawStateFlow: StateFlow<RefreshState> = withdrawState.asStateFlow()

    /** 商户信息（MerchantInfoLoader）：the merchant number of SellRepository.fetchCapitalFlows (GET api/merchant/account). */
    fun updateMerchant() {
        viewModelScope.launch {
            // A null result skips the write, so the flow keeps its previous value, which starts as
            // RefreshingState.
            sellRepository.fetchCapitalFlows()?.let { withdrawState.value = MerchantSuccess(it.account.shop.merchantNo) }
        }
    }

    /** 服务费账户余额（ServiceFeeAccountLoader）：FinanceRepository.loadUser() */
    fun updateBalance() {
        viewModelScope.launch {
            // A failure with a null message falls back to 获取余额失败; a success wraps the value in
            // FeeBalanceState.
            financeRepository.loadUser()
                .onSuccess { balanceState.value = FeeBalanceState(it) }
                .onFailure { balanceState.value = ErrorMessage3(it.message ?: "获取余额失败") }
        }
    }

    /** 押金信息（DepositInfoLoader）：SellApiService.getDeposit()；type and page are not sent by that call. */
    fun updateIncome(type: String, page: Int) {
        viewModelScope.launch {
            try {
                // Calls the repository's sellApi directly; a missing body or null data gives
                // 获取押金信息失败.
                val data = sellRepository.sellApi.getDeposit().body()?.data
                incomeState.value = if (data != null) WithdrawSuccess(data.totalAmount, data.balance, data.extractAmount)
                else ErrorResult2("获取押金信息失败")
            } catch (e: Exception) {
                // Any thrown exception, whatever its cause, is reported as 网络连接失败.
                incomeState.value = ErrorResult2("网络连接失败")
            }
        }
    }
}
