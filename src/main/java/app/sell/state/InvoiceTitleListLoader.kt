/*
 * Loads the invoice title list through the view model's api and publishes it into _uiState,
 * clearing any earlier error when it starts.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel

/**
 * 发票抬头列表加载器
 */
class InvoiceTitleListLoader(
    private val viewModel: InvoiceTitleViewModel
) {
    suspend fun load() {
        viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true, error = null)

        val result = viewModel.api.getInvoiceTitles()
        // A Kotlin Result is either success or failure, so exactly one branch runs and isLoading
        // is always cleared. A failure with no message gets a fixed text.
        when {
            result.isSuccess -> {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    invoiceTitles = result.getOrThrow(),
                    error = null
                )
            }
            result.isFailure -> {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    error = result.exceptionOrNull()?.message ?: "加载发票抬头列表失败"
                )
            }
        }
    }
}
