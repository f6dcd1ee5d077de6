package app.sell.state

// --- State Classes ---
data class InvoiceListState(
    val isLoading: Boolean,
    val invoiceList: List<InvoiceHelper>,
    val total: Int,
    val error: String?,
    val startDate: String,
    val endDate: String,
    val showDatePicker: Boolean
)
