package app.sell.state

import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import kotlinx.coroutines.delay

class OrderStatusPollTask(
    private val viewModel: SellBlingListViewModel,
    private val orderNo: String
) {
    suspend fun run() {
            try {
                val response = viewModel.billingApi.getOrderStatus(orderNo)

                if (!response.isSuccessful) {
                    // Every failure path shows a toast, waits 3 seconds, then calls finish.
                    viewModel._uiState.value = ErrorPageNowCancer.ToastEvent("网络请求失败")
                    delay(3000)
                    finish()
                    return
                }

                val respBody = response.body()
                if (respBody == null) {
                    viewModel._uiState.value = ErrorPageNowCancer.ToastEvent("查询状态失败")
                    delay(3000)
                    finish()
                    return
                }

                when (respBody.code) {
                    200 -> {
                        // 显示二维码
                        val url = respBody.data?.url ?: ""
                        // A missing url becomes an empty string.
                        viewModel._uiState.value = ErrorPageNowCancer.ShowQrEvent(url)
                        // Loading is cleared only on this path.
                        viewModel.setLoading(false)
                    }
                    10309 -> {
                        // Shows the server message with no fallback text, unlike the else branch.
                        viewModel._uiState.value = ErrorPageNowCancer.ToastEvent(respBody.msg)
                        delay(3000)
                        finish()
                    }
                    else -> {
                        viewModel._uiState.value = ErrorPageNowCancer.ToastEvent(respBody.msg ?: "查询状态失败")
                        delay(3000)
                        finish()
                    }
                }
            } catch (e: Exception) {
                viewModel._uiState.value = ErrorPageNowCancer.ToastEvent(e.message ?: "网络错误")
                delay(3000)
                finish()
            }
    }

    private fun finish() {
        // Only a state that is still a toast is replaced. A state set by something else during the
        // delay is kept.
        val lastState = viewModel._uiState.value
        if (lastState is ErrorPageNowCancer.ToastEvent) {
            viewModel._uiState.value = ErrorPageNowCancer.OrdersSuccess(viewModel.orders.value)
        }
    }
}
