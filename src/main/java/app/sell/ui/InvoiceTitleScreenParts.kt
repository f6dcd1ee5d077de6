package app.sell.ui

import app.invoice.InvoiceTitleWrapper
import app.sell.state.InvoiceTitleUiState
import com.bribelix.android.sell.data.model.InvoiceTitle
import toast.AppContext

/** The invoice-title screen's names for InvoiceTitleUiState's fields. */
val InvoiceTitleUiState.titles: List<InvoiceTitle> get() = invoiceTitles
val InvoiceTitleUiState.hasAny: Boolean get() = invoiceTitles.isNotEmpty()
val InvoiceTitleUiState.isEmpty: Boolean get() = invoiceTitles.isEmpty()
val InvoiceTitleUiState.deleteSuccess: Boolean get() = showDeleteSuccess

/** A failure toast through the app's one toast holder. */
internal fun showToast(message: String) = InvoiceTitleWrapper.showError(AppContext.context, message)
