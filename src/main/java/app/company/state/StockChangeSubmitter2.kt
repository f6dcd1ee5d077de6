/*
 * Sends the current stock count to the server as a stock change and reports the result through the
 * view model's UI state. The request is built from the remark and the items' change counts already
 * in state, so those must be filled in before submit is called. Success is signalled by setting
 * submitSuccess; every other outcome clears the loading flag and stores an error.
 */
package app.company.state

import com.bribelix.android.company.api.StockChangeItemRequest
import com.bribelix.android.company.api.StockChangeRequest
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel

class StockChangeSubmitter2(
    private val viewModel: StockInventoryNewViewModel
) {

    suspend fun submit() {
        try {
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                isLoading = true,
                error = null
            )

            // Only items with a nonzero change are sent, and each nums keeps the sign of
            // its changeNum.
            val request = StockChangeRequest(
                remark = viewModel.mutableUiState.value.remark,
                stockChangeItems = viewModel.mutableUiState.value.inventoryItems
                    .filter { it.changeNum != 0 }
                    .map { item ->
                        StockChangeItemRequest(
                            productId = item.product.id,
                            nums = item.changeNum,
                            productName = item.product.name
                        )
                    }
            )

            val response = viewModel.stockApi.createStockChange(request)

            if (!response.isSuccessful) {
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    isLoading = false,
                    error = "提交失败"
                )
                return
            }

            // A successful HTTP response with no body is handled as a failure, so the loading flag
            // is still cleared.
            val body = response.body() ?: run {
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    isLoading = false,
                    error = "提交失败"
                )
                return
            }

            // Only a 200 code in the body, not just the HTTP status, marks the count as accepted;
            // other codes show the server's message.
            if (body.code == 200) {
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    isLoading = false,
                    error = null,
                    submitSuccess = true
                )
            } else {
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    isLoading = false,
                    error = body.msg
                )
            }
        } catch (e: Exception) {
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                isLoading = false,
                error = e.message ?: "提交盘点失败"
            )
        }
    }
}
