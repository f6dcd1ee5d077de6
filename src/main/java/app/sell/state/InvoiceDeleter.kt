/*
 * Deletes one invoice through the repository's API and updates the detail view model's UI state.
 * The supplied callback runs only after the server confirms the deletion.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel

class InvoiceDeleter(
    private val viewModel: InvoiceDetailViewModel,
    private val invoiceId: String,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke() {
        val currentState = viewModel.uiState.value
        viewModel._uiState.value = currentState.copy(isLoading = true, error = null)
        try {
            val apiResponse = viewModel.invoiceDetailRepository.api.deleteInvoice(invoiceId)
            if (apiResponse.code == 200) {
                // Re-reads uiState instead of reusing currentState, so changes made during the
                // request are kept. invoiceDetail is cleared before onSuccess runs.
                viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = false, invoiceDetail = null)
                onSuccess()
            } else {
                viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = false, error = apiResponse.msg)
            }
        } catch (e: Exception) {
            viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = false, error = "网络错误：${e.message}")
        }
    }
}
