package app.company.state

/**
 * orders holds the loaded OrderItems; currentPage starts at 1, currentTab at 0.
 */
data class OrderListState(
    val isLoading: Boolean = false,
    val orders: List<com.bribelix.android.company.data.model.OrderItem> = emptyList(),
    val error: String? = null,
    val hasMore: Boolean = false,
    val currentPage: Int = 1,
    val total: Int = 0,
    val currentTab: Int = 0
)
