/*
 * Immutable state with a loading flag, error text, loaded invoice and order details, and a
 * delete-dialog flag. The defaults give an idle, empty state.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.InvoiceDetail
import com.bribelix.android.sell.data.model.OrderDetail

data class InvoiceDetailState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val invoiceDetail: InvoiceDetail? = null,
    val orderDetail: OrderDetail? = null,
    val showDeleteDialog: Boolean = false
)
