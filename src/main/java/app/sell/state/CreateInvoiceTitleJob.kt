/*
 * Creates an invoice title through the view model's API and mirrors progress into the model's form
 * state. The form is marked loading with any old error cleared. On success it is marked saved and
 * the title list is reloaded; on failure the exception message, or a fixed fallback text when it
 * has none, becomes the form error.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.InvoiceTitleRequest
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel

/**
 * 创建发票抬头的共享逻辑
 */
class CreateInvoiceTitleJob(private val model: InvoiceTitleViewModel,
                            private val taxNumber: String,
                            private val titleName: String,
                            private val isPersonal: Boolean) {
    suspend fun execute() {
            model._formState.value = model._formState.value.copy(isLoading = true, error = null)
            // Both text inputs are trimmed before sending, so surrounding spaces never reach the
            // request.
            val request = InvoiceTitleRequest(
                companyName = titleName.trim(),
                creditCode = taxNumber.trim(),
                isDefault = isPersonal
            )

            model.api.createInvoiceTitle(request)
                .onSuccess { response ->
                    model._formState.value = model._formState.value.copy(
                        isLoading = false,
                        isSaved = true,
                        error = null
                    )
                    // 重新加载抬头列表
                    model.loadTitles()
                }
                .onFailure { exception ->
                    model._formState.value = model._formState.value.copy(
                        isLoading = false,
                        error = exception.message ?: "创建发票抬头失败"
                    )
                }
    }
}
