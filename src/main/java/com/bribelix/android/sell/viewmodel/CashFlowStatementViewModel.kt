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
import com.bribelix.android.sell.data.model.CashFlowItem
import java.util.Calendar
import kotlin.math.abs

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
     * Kotlin form of CashFlowRefreshJob: loading first, then the first page of the last month's lines of the wallet
     * [walletId] (api/wallet/log; the statement signs a line by its type, so it takes the change's size), a failure's
     * message or "网络错误".
     */
    suspend fun refresh(walletId: String) {
        state.value = state.value.copy(isLoading = true)
        try {
            val start = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
            val body = walletApiService.getWalletLog(walletId, DateAndCsvUtils.formatDate(start.time, "yyyy-MM-dd") + " 00:00:00",
                DateAndCsvUtils.formatDate(Calendar.getInstance().time, "yyyy-MM-dd") + " 23:59:59").body()
            if (body?.code != 200) throw Exception(body?.msg)
            val lines = body.data.list.map { CashFlowItem(it.id, it.type, abs(it.change.toLong()), it.sourceDesc, it.createdAt, it.afterBalance) }
            state.value = state.value.copy(isLoading = false, cashFlowList = lines, errorMessage = null)
        } catch (e: Exception) {
            state.value = state.value.copy(isLoading = false, errorMessage = e.message ?: "网络错误")
        }
    }

}
