package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.sell.api.WalletApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.sell.state.CashFlowStatementUiState
import app.core.DateAndCsvUtils
import app.sell.repository.SellRepository
import com.bribelix.android.sell.data.model.CashFlowPage
import java.util.Calendar

@HiltViewModel
class CashFlowStatementViewModel @Inject constructor(
    private val walletApiService: WalletApiService,
    private val sellRepository: SellRepository
) : ViewModel() {

    /**
     * Collectors receive this initial value immediately, since a StateFlow always holds one.
     */
    private val _stateFlow = MutableStateFlow(CashFlowStatementUiState(false, emptyList(), null))
    val stateFlow: StateFlow<CashFlowStatementUiState> = _stateFlow.asStateFlow()

    /** The state the refresh writes (CashFlowRefreshJob reads it as state). */
    val state get() = _stateFlow

    /**
     * Kotlin form of CashFlowRefreshJob: loading first, then the fund trace's first page of the last
     * month (SellRepository.fetchCashFlow), a failure's message or "网络错误".
     */
    suspend fun refresh() {
        state.value = state.value.copy(isLoading = true)
        try {
            val start = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
            val page = sellRepository.fetchCashFlow(DateAndCsvUtils.formatDate(start.time, "yyyy-MM-dd") + " 00:00:00",
                DateAndCsvUtils.formatDate(Calendar.getInstance().time, "yyyy-MM-dd") + " 23:59:59", 1).getOrThrow() as CashFlowPage?
            state.value = state.value.copy(isLoading = false, cashFlowList = page?.list ?: emptyList())
        } catch (e: Exception) {
            state.value = state.value.copy(isLoading = false, errorMessage = e.message ?: "网络错误")
        }
    }

}
