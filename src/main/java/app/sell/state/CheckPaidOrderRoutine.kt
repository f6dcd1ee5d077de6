/*
 * Requests a payment QR link for the order through the view model's billing service and publishes
 * it as a ShowPayQrEvent; on a business error, HTTP failure or exception it publishes an
 * ErrorResult, waits three seconds, then falls back to showing the current orders.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import kotlinx.coroutines.delay

suspend fun checkPaidOrderRoutine(viewModel: SellBlingListViewModel, orderId: String) {
    try {
        val response = viewModel.billingApiService.checkPaidJqOrder(orderId)
        if (response.isSuccessful) {
            val result = response.body()
            if (result?.code == 200) {
                val orderCode = result?.data?.url ?: ""
                val qrUrl = orderCode
                viewModel.uiEvents.value = ShowPayQrEvent(qrUrl)
                return
            } else {
                // 业务报错
                val errMsg = result?.msg ?: "获取二维码失败"
                viewModel.uiEvents.value = ErrorResult(errMsg)
                delay(3000)
            }
        } else {
            viewModel.uiEvents.value = ErrorResult("网络请求失败")
            delay(3000)
        }
    } catch (e: Exception) {
        viewModel.uiEvents.value = ErrorResult(e.message ?: "网络错误")
        delay(3000)
    }
    // The order list is restored only if the event is still an error after the delay, so an event
    // posted meanwhile is kept.
    if(viewModel.uiEvents.value is ErrorResult){
        viewModel.uiEvents.value = OrdersSuccess(viewModel.orders.value)
    }
}
