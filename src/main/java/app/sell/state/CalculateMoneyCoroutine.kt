/*
 * Asks the billing API to price the given billing items, then sets either _total or an
 * ErrorState13 on _errorState; nothing is cleared first, so an old total or error stays until
 * replaced.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.CreateBillingItem
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel

suspend fun calculateMoneyCoroutine(viewModel: SellBlingCreateViewModel, requestItems: List<CreateBillingItem>) {
    try {
        val response = viewModel.billingApi.calculateMoney(requestItems)

        if (response.isSuccessful) {
            val apiResponse = response.body()
            if (apiResponse != null && apiResponse.code == 200 && apiResponse.data != null) {
                val data = apiResponse.data
                // Divides by 100.0, so a detail of 1250 becomes 12.5.
                viewModel._total.value = data.detail / 100.0
            } else {
                viewModel._errorState.value = ErrorState13(apiResponse?.msg ?: "计算金额失败")
            }
        } else {
            viewModel._errorState.value = ErrorState13("计算金额请求失败")
        }
    } catch (e: Exception) {
        viewModel._errorState.value = ErrorState13(e.message ?: "计算金额时发生错误")
    }
}
