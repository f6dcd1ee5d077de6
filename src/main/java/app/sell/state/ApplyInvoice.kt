/*
 * Submits an invoice application for InvoiceApplyViewModel. It sets isLoading, builds the request
 * from the chosen header and sends it through the repository. Body code 200 sets isSubmitSuccess,
 * and any other code stores the server message or a fallback. Every path clears isLoading.
 */
package app.sell.state

import app.sell.repository.applyInvoice
import com.bribelix.android.sell.data.model.InvoiceApplyRequest
import com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel

/**
 * Sends only order id, header id, invoice type and email; no remark.
 */
internal suspend fun InvoiceApplyViewModel.applyInvoice(orderId: String, invoiceHeader: InvoiceApplyUiState) {
    _uiState.value = _uiState.value.copy(isLoading = true)

    try {
        // With no selectedInvoiceHeader, the !! throws before any request is sent, and the catch
        // reports it as a network failure message.
        val requestBody = InvoiceApplyRequest(
            orderId = orderId,
            companyId = invoiceHeader.selectedInvoiceHeader!!.id,
            invoiceType = invoiceHeader.invoiceType,
            email = invoiceHeader.email
        )
        val response = repository.applyInvoice(requestBody)
        if (response.code == 200) {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                isSubmitSuccess = true
            )
        } else {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                errorMessage = response.msg ?: "提交失败"
            )
        }
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            errorMessage = "网络请求失败: ${e.message}"
        )
    }
}
