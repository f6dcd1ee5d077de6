package app.company.state

/**
 * 行程成员库存页面状态
 */
data class TripMemberInventoryState(
    val isLoading: Boolean,
    val teamMemberStocks: List<Any>,
    val error: String?
)
