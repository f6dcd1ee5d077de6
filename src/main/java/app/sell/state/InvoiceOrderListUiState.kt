/*
 * Immutable snapshot of the order list with its paging flag, total count and optional error.
 */
package app.sell.state

import com.bribelix.android.company.data.model.OrderItem

data class InvoiceOrderListUiState(
    val isLoading: Boolean,
    val orders: List<OrderItem>,
    val hasMore: Boolean,
    val total: Int,
    val error: String?
)
