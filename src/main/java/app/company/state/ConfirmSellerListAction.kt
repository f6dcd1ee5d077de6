/*
 * Confirms one seller's refund stock list. On server code 200 it runs the callback, resets paging
 * and calls loadRefunds; on any failure it clears isLoading and writes an error message.
 */
package app.company.state

import com.bribelix.android.company.api.StockConfirmRequest
import com.bribelix.android.company.viewmodel.RefundStockListViewModel

class ConfirmSellerListAction(
    private val viewModel: RefundStockListViewModel,
    private val sellerName: String,
    private val confirmCount: Int,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke() {
        try {
            viewModel.uiState = (viewModel.uiState.copy(isLoading = true, error = null))
            // The seller name is passed both as the first argument and inside the request body,
            // together with confirmCount.
            val response = viewModel.stockApi.confirmSellerList(sellerName, StockConfirmRequest(sellerName, confirmCount))
            if (response.isSuccessful) {
                val body = response.body()
                if (body?.code == 200) {
                    onSuccess()
                    // Clearing the records and going back to page 1 makes the next load replace
                    // the list instead of appending to it.
                    viewModel.uiState = (viewModel.uiState.copy(records = emptyList(), currentPage = 1, isEndOfList = false))
                    viewModel.loadRefunds()
                } else {
                    viewModel.uiState = (viewModel.uiState.copy(isLoading = false, error = body?.msg ?: "确认失败"))
                }
            } else {
                viewModel.uiState = (viewModel.uiState.copy(isLoading = false, error = "网络请求失败"))
            }
        } catch (e: Exception) {
            viewModel.uiState = (viewModel.uiState.copy(isLoading = false, error = "请求异常: ${e.message}"))
        }
    }
}
