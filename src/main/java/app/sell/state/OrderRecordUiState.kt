package app.sell.state

import com.bribelix.android.sell.data.model.OrderListItem

// 订单记录UI状态
data class OrderRecordUiState(
    val isLoading: Boolean,
    val orderList: List<OrderListItem>,
    val total: Int,
    val currentPage: Int,
    val hasMore: Boolean,
    val error: String?
)
