package app.sell.state

/**
 * 结款记录列表 UI 状态
 */
data class BillingListState(
    val isLoading: Boolean,
    val billingList: List<DailyBillingRecord>,
    val total: Int,
    val currentPage: Int,
    val error: String?
)
