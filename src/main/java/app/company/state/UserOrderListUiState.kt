package app.company.state

// ========== UI 状态 ==========

/**
 * 下单列表状态
 */
data class UserOrderListUiState(
    val isLoading: Boolean = false,
    val orderList: List<com.bribelix.android.company.api.UserOrderItem> = emptyList(),
    val totalCount: Int = 0,
    val currentPage: Int = 1,
    val pageSize: Int = 9999,
    val hasMore: Boolean = true,
    val token: String = "",
    val jqToken: String = "",
    val userId: String = "",
    val error: String? = null
) {
    /** A page is loading while earlier pages are on screen. */
    val isLoadingMore: Boolean get() = isLoading && orderList.isNotEmpty()
}
