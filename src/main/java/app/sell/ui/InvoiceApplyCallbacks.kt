/*
 * Turns one untyped value into an update of InvoiceApplyViewModel, chosen by kind. Kind 0 sets
 * invoiceType. Kind 1 sets email and clears errorMessage. Any other kind maps an InvoiceTitle to a
 * UserInvoice, with creditCode becoming creditNumber, and passes it to setInvoice.
 */
package app.sell.ui

import com.bribelix.android.sell.data.model.InvoiceTitle
import com.bribelix.android.sell.data.model.UserInvoice
import com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel

class InvoiceApplyCallbacks(
    val viewModel: InvoiceApplyViewModel,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val invoiceType = value as Int
                val state = viewModel._uiState
                state.value = state.value.copy(invoiceType = invoiceType)
            }
            1 -> {
                val email = value as String
                val state = viewModel._uiState
                state.value = state.value.copy(email = email, errorMessage = null)
            }
            else -> {
                val invoiceTitle = value.let { it as InvoiceTitle }
                viewModel.setInvoice(
                    UserInvoice(id = invoiceTitle.id, companyName = invoiceTitle.companyName, creditNumber = invoiceTitle.creditCode),
                )
            }
        }
        // Each kind returns Unit, which matches the (Any?) -> Any signature.
        return Unit
    }
}
