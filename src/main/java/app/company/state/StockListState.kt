package app.company.state

import com.bribelix.android.company.api.StockItem

// 库存列表状态
data class StockListState(
    val isLoading: Boolean = false,
    val stockItems: List<StockItem> = emptyList(),
    val error: String? = null,
    val hasMore: Boolean = false,
    val currentPage: Int = 1,
    val total: Int = 0
)
