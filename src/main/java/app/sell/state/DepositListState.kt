package app.sell.state

/**
 * Deposit list with paging fields; error is null when there is none.
 */
data class DepositListState(
    val isLoading: Boolean,
    val depositList: List<DepositWithCashback>,
    val total: Int,
    val currentPage: Int,
    val error: String?
)
