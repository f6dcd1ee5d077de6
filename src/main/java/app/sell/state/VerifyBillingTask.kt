package app.sell.state

import com.bribelix.android.sell.data.model.BillingVerifyRequest
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import kotlinx.coroutines.delay

/**
 * Every outcome shows a message for 5 seconds and then switches back to the current order list.
 */
private suspend fun SellBlingListViewModel.verifyBillingTask(orderNo: String, billingType: Int) {
    try {
        val request = BillingVerifyRequest(billingType)
        val response = billingApiService.billingsVerify(orderNo, request)

        if (!response.isSuccessful) {
            uiEvent.value = UiEvent.Error("网络请求失败")
            delay(5000)
            // Reverts only if no newer event has replaced the error meanwhile.
            if (uiEvent.value is UiEvent.Error) {
                uiEvent.value = UiEvent.OrdersSuccess(orderList.value)
            }
            return
        }

        val body = response.body()
        // A null body fails this check and is handled as a failure with the default message.
        if (body?.code == 200) {
            uiEvent.value = UiEvent.SuccessMessage()
            // Only this path clears loading. The other paths leave it unchanged.
            setLoading(false)
            delay(5000)
            if (uiEvent.value is UiEvent.SuccessMessage) {
                uiEvent.value = UiEvent.OrdersSuccess(orderList.value)
            }
            return
        } else {
            val msg = body?.msg ?: "操作失败"
            uiEvent.value = UiEvent.Error(msg)
            delay(5000)
            if (uiEvent.value is UiEvent.Error) {
                uiEvent.value = UiEvent.OrdersSuccess(orderList.value)
            }
            return
        }
    } catch (e: Exception) {
        uiEvent.value = UiEvent.Error(e.message ?: "网络错误")
        delay(5000)
        if (uiEvent.value is UiEvent.Error) {
            uiEvent.value = UiEvent.OrdersSuccess(orderList.value)
        }
        return
    }
}
