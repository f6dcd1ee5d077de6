/*
 * Sends an edit for the invoice title identified by titleId and records progress and outcome in
 * the view model's _formState.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.InvoiceTitleRequest
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel

/**
 * 发票抬头更新器
 */
class InvoiceTitleUpdater(
    private val viewModel: InvoiceTitleViewModel,
    private val title: String,
    private val taxNumber: String,
    private val defaultFlag: Boolean,
    private val titleId: String
) {
    suspend fun update() {
        viewModel._formState.value = viewModel._formState.value.copy(isLoading = true, error = null)

        // Name and tax number are trimmed, so surrounding spaces are not sent.
        val req = InvoiceTitleRequest(
            companyName = title.trim(),
            creditCode = taxNumber.trim(),
            isDefault = defaultFlag
        )

        val result = viewModel.api.updateInvoiceTitle(titleId, req)
        when {
            result.isSuccess -> {
                val response = result.getOrThrow()
                // isSaved is set before loadTitles is called, so the saved flag does not depend on
                // the list reload.
                viewModel._formState.value = viewModel._formState.value.copy(isLoading = false, isSaved = true, error = null)
                // 修改成功后刷新列表
                viewModel.loadTitles()
            }
            // A failure leaves isSaved as it was and puts the exception message, or a fallback,
            // into error.
            result.isFailure -> {
                viewModel._formState.value = viewModel._formState.value.copy(
                    isLoading = false,
                    error = result.exceptionOrNull()?.message ?: "更新发票抬头失败"
                )
            }
        }
    }
}
