package app.sell.state

import com.bribelix.android.sell.api.CommissionChildOrderItem

// 订单记录UI状态
data class OrderRecordUiState(
    val isLoading: Boolean,
    val orderList: List<CommissionChildOrderItem>,
    val total: Int,
    val currentPage: Int,
    val hasMore: Boolean,
    val error: String?
) {
    /** A page is loading while earlier pages are on screen. */
    val isLoadingMore: Boolean get() = isLoading && orderList.isNotEmpty()
}
