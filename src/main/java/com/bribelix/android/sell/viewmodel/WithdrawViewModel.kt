/*
 * Holds the withdraw page's UI state in one flow, built from positional defaults of
 * WithdrawUiState. The class itself only stores that state, and updates come from code that writes
 * withdrawState.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.sell.api.WalletApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.sell.state.WithdrawUiState

/**
 * 提现视图模型
 * 管理提现页面的界面状态
 *
 * @param walletApiService 钱包接口服务
 */
@HiltViewModel
class WithdrawViewModel @Inject constructor(
    val walletApiService: WalletApiService
) : ViewModel() {

    // UI状态管理
    val withdrawState = MutableStateFlow(
        WithdrawUiState(false, false, false, null, emptyList(), null, false, null)
    )
    val withdrawStateFlow: StateFlow<WithdrawUiState> = withdrawState.asStateFlow()

}
