/*
 * Sends a billing verification for one order and reports the outcome through uiEvents as a
 * success, a server message or an error. Each outcome shows for five seconds, then gives way to
 * the current orders unless a newer event has replaced it. Only success reloads the billings.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.BillingVerifyRequest
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import kotlinx.coroutines.delay

internal suspend fun SellBlingListViewModel.verifyBillingTask(orderNo: String, billingType: Int) {
    try {
        val request = BillingVerifyRequest(billingType)
        val response = billingApiService.billingsVerify(orderNo, request)

        // Any non-2xx HTTP status counts as a request failure, before the body is read.
        if (!response.isSuccessful) {
            uiEvents.value = ErrorResult("网络请求失败")
            delay(5000)
            if (uiEvents.value is ErrorResult) {
                uiEvents.value = OrdersSuccess(orders.value)
            }
            return
        }

        val body = response.body()
        // A null body or any code other than 200 takes the failure branch.
        if (body?.code == 200) {
            uiEvents.value = SuccessMessage()
            delay(5000)
            if (uiEvents.value is SuccessMessage) {
                uiEvents.value = OrdersSuccess(orders.value)
            }
            // The list is loaded again once the message has shown (a reload landing sooner ends it), so the bill shows
            // its new state.
            loadBillings(false)
            return
        } else {
            val msg = body?.msg ?: "操作失败"
            uiEvents.value = ErrorResult(msg)
            delay(5000)
            if (uiEvents.value is ErrorResult) {
                uiEvents.value = OrdersSuccess(orders.value)
            }
            return
        }
    } catch (e: Exception) {
        uiEvents.value = ErrorResult(e.message ?: "网络错误")
        delay(5000)
        if (uiEvents.value is ErrorResult) {
            uiEvents.value = OrdersSuccess(orders.value)
        }
        return
    }
}
