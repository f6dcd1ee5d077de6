package app.sell.state

import com.bribelix.android.sell.data.model.InvoiceTitle

// UI 状态
data class InvoiceTitleUiState(
    val isLoading: Boolean = false,
    val invoiceTitles: List<InvoiceTitle> = emptyList(),
    val error: String? = null,
    val isDeleting: Boolean = false,
    val deleteError: String? = null,
    val showDeleteSuccess: Boolean = false
)
