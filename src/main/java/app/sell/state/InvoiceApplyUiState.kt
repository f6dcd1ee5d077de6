/*
 * Immutable snapshot of the invoice application screen: flags, invoice type, email, selected
 * header, orders, available titles and any error text.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.InvoiceTitle
import com.bribelix.android.sell.data.model.OrderItem
import com.bribelix.android.sell.data.model.UserInvoice

data class InvoiceApplyUiState(
    val isLoading: Boolean,
    val invoiceType: Int,
    val email: String,
    val selectedInvoiceHeader: UserInvoice?,
    val orderItems: List<OrderItem>,
    val errorMessage: String?,
    val isSubmitSuccess: Boolean,
    val invoiceTitles: List<InvoiceTitle>
)
