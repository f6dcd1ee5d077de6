/*
 * Fetches the logistics list and writes it into the order-confirm UI state's logisticList. The
 * state stays unchanged on HTTP failure, on a body code other than 200 or on an exception.
 */
package app.company.state

import com.bribelix.android.company.api.LogisticListData
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel

class OrderConfirmLogisticsLoader(private val viewModel: OrderConfirmViewModel) {
    suspend fun load() {
        try {
            val response = viewModel.orderApi.getLogisticList()
            if (!response.isSuccessful) return
            val apiResponse = response.body() ?: return
            if (apiResponse.code != 200) return
            val data = apiResponse.data as LogisticListData?
            val logistics = data?.list ?: emptyList()
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                logisticList = logistics
            )
        } catch (e: Exception) {
            // 请求失败时保持当前状态
        }
    }
}
