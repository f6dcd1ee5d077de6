/*
 * Cancels one order through the view model's order API and reports progress, errors and success by
 * replacing the view model's UI state with modified copies. It writes the view model's mutable
 * state directly. On success it also reloads the detail for the same order.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.OrderDetailViewModel

class CancelOrderAction(
    private val viewModel: OrderDetailViewModel,
    private val orderId: String
) {
    suspend operator fun invoke() {
        try {
            // Clears any old error and raises isCancelling before the call, so that each exit path
            // below can lower it again.
            viewModel._uiState.value = viewModel.uiState.value.copy(error = null, isCancelling = true)
            val response = viewModel.orderApi.cancelOrder(orderId)

            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    viewModel._uiState.value = viewModel.uiState.value.copy(error = "响应数据为空", isCancelling = false)
                } else if (body.code == 200) {
                    viewModel._uiState.value = viewModel.uiState.value.copy(error = null, isCancelling = false, cancelSuccess = true)
                    // 重新拉取订单详情以刷新界面状态
                    viewModel.loadOrderDetail(orderId)
                } else {
                    viewModel._uiState.value = viewModel.uiState.value.copy(error = body.msg, isCancelling = false)
                }
            } else {
                viewModel._uiState.value = viewModel.uiState.value.copy(
                    error = "取消订单失败: ${response.code()}",
                    isCancelling = false
                )
            }
        } catch (e: Exception) {
            viewModel._uiState.value = viewModel.uiState.value.copy(error = "取消订单失败: ${e.message}", isCancelling = false)
        }
    }
}
