/*
 * Fetches the frozen stock list and publishes it through the view model. It sets Loading first,
 * then Success after storing the billing and refund lists in filterState and searchState, or Error
 * with a message.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.SalesmanPendingStockViewModel

/**
 * 加载待发放库存任务
 */
class LoadPendingStockTask(
    private val viewModel: SalesmanPendingStockViewModel
) {
    suspend fun execute() {
        viewModel.listState.value = PendingStockUiState.Loading
        try {
            val response = viewModel.sellApi.getFrozenStockList()
            if (!response.isSuccessful) {
                viewModel.listState.value = PendingStockUiState.Error("网络请求失败")
                return
            }
            val body = response.body()
            // A null body makes this check false, so a missing body falls to the error branch.
            if (body?.code == 200) {
                val data = body.data
                // Null data yields empty lists and is still reported as Success.
                viewModel.filterState.value = data?.billing ?: emptyList()
                viewModel.searchState.value = data?.refund ?: emptyList()
                viewModel.listState.value = PendingStockUiState.Success
            } else {
                viewModel.listState.value = PendingStockUiState.Error(body?.msg ?: "加载失败")
            }
        } catch (e: Exception) {
            viewModel.listState.value = PendingStockUiState.Error(e.message ?: "未知错误")
        }
    }
}
