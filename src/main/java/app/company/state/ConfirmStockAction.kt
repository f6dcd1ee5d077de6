/*
 * Confirms a stock entry through the view model's stock API. A body code of 200 reloads the
 * history without a loading indicator. Every other outcome writes an error into uiState and clears
 * successMessage.
 */
package app.company.state

import com.bribelix.android.company.api.StockConfirmRequest
import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel
import com.bribelix.android.core.model.EmptyDataResponse

suspend fun confirmStockAction(viewModel: TripStockHistoryViewModel, stockNo: String, count: Int) {
    try {
        val response = viewModel.stockApi.confirmSellerList(stockNo, StockConfirmRequest(stockNo, count))
        if (response.isSuccessful) {
            // A missing body leaves this null, so the code check fails and the fixed fallback
            // message below is used.
            val emptyDataResponse = (response.body() as EmptyDataResponse<Unit>?)
            if (emptyDataResponse?.code == 200) {
                viewModel.refreshHistory(showLoading = false)
            } else {
                viewModel.uiState.value = viewModel.uiState.value.copy(successMessage = null, error = emptyDataResponse?.msg ?: "操作失败")
            }
        } else {
            viewModel.uiState.value = viewModel.uiState.value.copy(successMessage = null, error = "网络请求失败")
        }
    } catch (e: Exception) {
        viewModel.uiState.value = viewModel.uiState.value.copy(successMessage = null, error = e.message ?: "未知错误")
    }
}
