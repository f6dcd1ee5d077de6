package app.sell.state

import com.bribelix.android.sell.data.model.CashFlowItem

/**
 * 现金流水页 UI 状态
 */
data class CashFlowStatementUiState(
    val isLoading: Boolean,
    val cashFlowList: List<CashFlowItem>,
    val errorMessage: String?,
)
