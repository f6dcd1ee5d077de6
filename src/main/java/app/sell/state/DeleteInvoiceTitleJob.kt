/*
 * Deletes one invoice title by id and reports the outcome only through the model's UI state, not a
 * return value. The deleting flag is set before the call and cleared on either outcome. Success
 * also raises the delete-success flag and reloads the list, while failure stores the message or a
 * fallback text.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel

/**
 * 删除发票抬头的共享逻辑
 */
class DeleteInvoiceTitleJob(private val model: InvoiceTitleViewModel,
                            private val invoiceId: String) {
    suspend fun execute() {
            model._uiState.value = model._uiState.value.copy(isDeleting = true, deleteError = null)

            model.api.deleteInvoiceTitle(invoiceId)
                .onSuccess { response ->
                    model._uiState.value = model._uiState.value.copy(
                        isDeleting = false,
                        deleteError = null,
                        showDeleteSuccess = true
                    )
                    // 重新加载抬头列表
                    model.loadTitles()
                }
                .onFailure { exception ->
                    model._uiState.value = model._uiState.value.copy(
                        isDeleting = false,
                        deleteError = exception.message ?: "删除发票抬头失败"
                    )
                }
    }
}
