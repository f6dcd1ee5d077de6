/*
 * Loads one invoice's detail into the view model's UI state, raising the loading flag first and
 * lowering it on every path.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel

/**
 * 加载发票详情
 */
suspend fun loadInvoiceDetailTask(viewModel: InvoiceDetailViewModel, invoiceId: String) {
        viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true, error = null)
        try {
            val response = viewModel.invoiceDetailRepository.getInvoiceDetail(invoiceId)
            // Only the body code is checked, so code 200 with null data stores a null detail and
            // no error.
            if (response.code == 200) {
                viewModel._uiState.value =
                    viewModel._uiState.value.copy(
                        isLoading = false,
                        invoiceDetail = response.data?.detail
                    )
            } else {
                viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = false, error = response.msg)
            }
        } catch (e: Exception) {
            viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = false, error = "网络错误：${e.message}")
        }
}
