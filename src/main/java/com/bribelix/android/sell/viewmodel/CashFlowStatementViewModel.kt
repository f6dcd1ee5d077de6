package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.sell.api.WalletApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.sell.state.CashFlowStatementUiState

@HiltViewModel
class CashFlowStatementViewModel @Inject constructor(
    private val walletApiService: WalletApiService
) : ViewModel() {

    /**
     * Collectors receive this initial value immediately, since a StateFlow always holds one.
     */
    private val _stateFlow = MutableStateFlow(CashFlowStatementUiState(false, emptyList(), null))
    val stateFlow: StateFlow<CashFlowStatementUiState> = _stateFlow.asStateFlow()

    /** The state the refresh writes (CashFlowRefreshJob reads it as state). */
    val state get() = _stateFlow

    /**
     * Kotlin form of CashFlowRefreshJob: loading first, then the list (empty: the first commit's
     * refresh fetches nothing), a failure's message or "网络错误".
     */
    suspend fun refresh() {
        state.value = state.value.copy(isLoading = true)
        try {
            state.value = state.value.copy(isLoading = false, cashFlowList = emptyList())
        } catch (e: Exception) {
            state.value = state.value.copy(isLoading = false, errorMessage = e.message ?: "网络错误")
        }
    }

}
