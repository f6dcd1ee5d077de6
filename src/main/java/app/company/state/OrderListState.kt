package app.company.state

/**
 * orders is List<Any>; currentPage starts at 1, currentTab at 0.
 */
data class OrderListState(
    val isLoading: Boolean = false,
    val orders: List<Any> = emptyList(),
    val error: String? = null,
    val hasMore: Boolean = false,
    val currentPage: Int = 1,
    val total: Int = 0,
    val currentTab: Int = 0
)
