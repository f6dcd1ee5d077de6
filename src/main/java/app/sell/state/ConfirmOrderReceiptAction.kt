/*
 * Asks the company API to confirm receipt of one order and, when the reply carries code 200,
 * refreshes the order list through the view model. Every other outcome copies an error message
 * into the view model's UI state and leaves the orders as they are.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel

/**
 * 确认收货操作
 */
class ConfirmOrderReceiptAction(
    private val viewModel: InvoiceOrderListViewModel,
    private val orderId: String
) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.companyApi.confirmOrder(orderId)
            if (response.isSuccessful) {
                val body = response.body()
                // An HTTP success can still carry a non-200 business code, and that case counts as
                // a failure.
                if (body?.code == 200) {
                    viewModel.refresh(true)
                } else {
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        error = body?.msg ?: "确认收货失败"
                    )
                }
            } else {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    error = "网络请求失败"
                )
            }
        } catch (e: Exception) {
            // Exceptions end up here as a message, so the caller's coroutine keeps running.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                error = "网络错误: ${e.message}"
            )
        }
    }
}
