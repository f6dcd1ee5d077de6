package app.sell.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.sell.state.InvoiceOrderListUiState
import app.ui.empty.EmptyPlaceholder
import com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel

/**
 * The invoice order list's rows (LazyListSectionLambda's invoice-order branch): one card per order, whose buttons open
 * the order, apply for its invoice and confirm its receipt; the end line once orders are loaded, a placeholder while none.
 */
fun LazyListScope.InvoiceOrderRows(
    state: State<InvoiceOrderListUiState>,
    onRowClick: (String) -> Unit,
    onItemAction: (String, String) -> Unit,
    viewModel: InvoiceOrderListViewModel
) {
    items(state.value.orders) { order ->
        OrderItemCard(
            order,
            onViewDetails = { onRowClick(order.id) },
            onApplyInvoice = { onItemAction(order.id, order.serialId) },
            onConfirmReceipt = { viewModel.confirmReceipt(order.id) }
        )
    }
    if (state.value.orders.isNotEmpty() && !state.value.isLoading) {
        item { NoMoreDataItem() }
    }
    if (state.value.orders.isEmpty()) {
        item { EmptyPlaceholder() }
    }
}
