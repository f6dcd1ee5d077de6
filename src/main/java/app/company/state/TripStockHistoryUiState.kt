package app.company.state

/**
 * UI 状态
 */
data class TripStockHistoryUiState(
    val type: String = "", // 移库类型
    val fromShopId: String? = null,
    val toShopId: String? = null,
    val teamStockShopId: String? = null,
    val historyList: List<com.bribelix.android.company.api.StockChange> = emptyList(),
    val isLoading: Boolean = false,
    val hasMore: Boolean = true,
    val currentPage: Int = 1,
    val selectedTab: Int = 0,
    val queryStartTime: String = "",
    val queryEndTime: String = "",
    val error: String? = null,
    val successMessage: String? = null
)
