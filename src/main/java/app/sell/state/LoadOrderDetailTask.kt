/*
 * Fetches an order's detail into the same UI state the invoice load uses, leaving the loading flag
 * alone.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel

/**
 * 获取订单详细信息
 */
suspend fun loadOrderDetailTask(viewModel: InvoiceDetailViewModel, orderId: String) {
        try {
            val response = viewModel.orderDetailRepository.api.getOrderDetail(orderId)
            if (response.code == 200) {
                viewModel._uiState.value = viewModel._uiState.value.copy(orderDetail = response.data?.detail)
            } else {
                // A failure replaces any earlier error message, while a success does not clear
                // one.
                viewModel._uiState.value = viewModel._uiState.value.copy(error = response.msg)
            }
        } catch (e: Exception) {
            viewModel._uiState.value = viewModel._uiState.value.copy(error = "网络错误：${e.message}")
        }
}
