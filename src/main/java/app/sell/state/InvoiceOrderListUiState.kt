package app.sell.state

/**
 * No field has a default, so every value must be supplied.
 */
data class InvoiceOrderListUiState(
    val isLoading: Boolean,
    val orders: List<OrderItemResponse>,
    val hasMore: Boolean,
    val total: Int,
    val error: String?
)
