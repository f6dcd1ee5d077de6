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
    /**
     * Each public flow is a read-only view of its private MutableStateFlow.
     */
    val balanceStateFlow: StateFlow<FeeState> = balanceState.asStateFlow()

    // 收益状态
    private val incomeState = MutableStateFlow<AmountState>(CancelledState.INSTANCE)
    val incomeStateFlow: StateFlow<AmountState> = incomeState.asStateFlow()

    // 提现账户状态
    private val withdrawState = MutableStateFlow<RefreshState>(RefreshingState.INSTANCE)
    /**
     * None of the three private flows is written in this class, so collectors only see the initial
     * states.
     */
    val withdrawStateFlow: StateFlow<RefreshState> = withdrawState.asStateFlow()

}
