package app.sell.state

/**
 * 现金流水页 UI 状态
 */
data class CashFlowStatementUiState(
    val isLoading: Boolean,
    val cashFlowList: List<CashFlowItem>,
    val errorMessage: String?,
)
