/*
 * Requests the billing badge through the view model's repository and stores its data as badgeData
 * in the page state. A failed HTTP call, a body code other than 200 or an exception leaves the
 * state unchanged.
 */
package app.company.state

import com.bribelix.android.company.api.CustomerBillingBadgeResponse
import com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel

class BigCustomerOrderBadgeLoader(private val viewModel: BigCustomerOrderViewModel) {
    suspend fun load() {
        try {
            val response = viewModel.repository.api.getCustomerBillingBadge()
            if (!response.isSuccessful) return
            val apiResponse = response.body() ?: return
            if (apiResponse.code != 200) return
            viewModel.state.value = viewModel.state.value.copy(
                badgeData = response.body()?.data as CustomerBillingBadgeResponse?
            )
        } catch (e: Exception) {
            // 请求失败时保持当前状态
        }
    }
}
