/*
 * Queries one order's status by orderNo and writes the result into the view model's statusState as
 * CashRow.INSTANCE, QrUrlSuccess or CheckStatusError.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel

/**
 * 订单状态查询器
 */
class OrderStatusChecker(
    private val viewModel: SellBillingPaymentViewModel,
    private val orderNo: String
) {
    suspend fun check() {
        // Any earlier check's result is replaced before the request starts.
        viewModel.statusState.value = CashRow.INSTANCE
        try {
            val response = viewModel.billingApiService.getOrderStatus(orderNo)
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    when (body.code) {
                        200 -> {
                            // url may be null when data or its url is missing, and it is passed on
                            // as is.
                            val url = body.data?.url
                            viewModel.statusState.value = QrUrlSuccess(url)
                        }
                        // Code 10309 forwards body.msg unchanged. Other codes fall back to a fixed
                        // message when msg is null.
                        10309 -> {
                            viewModel.statusState.value = CheckStatusError(body.msg)
                        }
                        else -> {
                            viewModel.statusState.value = CheckStatusError(body.msg ?: "查询状态失败")
                        }
                    }
                } ?: run {
                    viewModel.statusState.value = CheckStatusError("查询状态失败")
                }
            } else {
                viewModel.statusState.value = CheckStatusError("查询状态请求失败")
            }
        } catch (e: Exception) {
            viewModel.statusState.value = CheckStatusError(e.message ?: "查询状态出错")
        }
    }
}
