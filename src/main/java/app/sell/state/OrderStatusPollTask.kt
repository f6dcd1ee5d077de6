/*
 * Queries one order's status once and reports the result through the view model's uiEvents. Code
 * 200 publishes a ShowQrEvent with the returned url. Every failure path publishes an ErrorResult,
 * waits three seconds and then calls finish to bring back the order list.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import kotlinx.coroutines.delay

class OrderStatusPollTask(
    private val viewModel: SellBlingListViewModel,
    private val orderNo: String
) {
    suspend fun run() {
            try {
                val response = viewModel.billingApiService.getOrderStatus(orderNo)

                if (!response.isSuccessful) {
                    viewModel.uiEvents.value = ErrorResult("网络请求失败")
                    // The delay keeps the error visible for three seconds before finish runs.
                    delay(3000)
                    finish()
                    return
                }

                val respBody = response.body()
                if (respBody == null) {
                    viewModel.uiEvents.value = ErrorResult("查询状态失败")
                    delay(3000)
                    finish()
                    return
                }

                when (respBody.code) {
                    200 -> {
                        // 显示二维码
                        val url = respBody.data?.url ?: ""
                        // A missing url becomes an empty string, so a ShowQrEvent is still
                        // emitted.
                        viewModel.uiEvents.value = ShowQrEvent(url)
                    }
                    // Code 10309 passes the server msg straight through. Other codes fall back to
                    // a default text when msg is null.
                    10309 -> {
                        viewModel.uiEvents.value = ErrorResult(respBody.msg)
                        delay(3000)
                        finish()
                    }
                    else -> {
                        viewModel.uiEvents.value = ErrorResult(respBody.msg ?: "查询状态失败")
                        delay(3000)
                        finish()
                    }
                }
            } catch (e: Exception) {
                viewModel.uiEvents.value = ErrorResult(e.message ?: "网络错误")
                delay(3000)
                finish()
            }
    }

    /**
     * Swaps in OrdersSuccess with the current orders only while an ErrorResult is still showing.
     * If another event arrived during the delay, that event is kept.
     */
    private fun finish() {
        val lastState = viewModel.uiEvents.value
        if (lastState is ErrorResult) {
            viewModel.uiEvents.value = OrdersSuccess(viewModel.orders.value)
        }
    }
}
