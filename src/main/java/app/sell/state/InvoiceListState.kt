package app.sell.state

import com.bribelix.android.sell.data.model.InvoiceItem

// --- State Classes ---
data class InvoiceListState(
    val isLoading: Boolean,
    val invoiceList: List<InvoiceItem>,
    val total: Int,
    val error: String?,
    val startDate: String,
    val endDate: String,
    val showDatePicker: Boolean
)
