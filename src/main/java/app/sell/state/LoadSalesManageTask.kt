/*
 * Syncs merchant data into the view model's manage state flow and copies the manage data and the
 * order and user ratios on success. isLoading is set before the call and cleared on every outcome.
 * Each write starts from the latest manage state.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.SellViewModel

/**
 * 获取销售管理数据的异步任务
 */
class LoadSalesManageTask(
    private val viewModel: SellViewModel
) {
    suspend fun execute() {
        viewModel.manageStateFlow.value = viewModel.getManageState().copy(isLoading = true)
        try {
            // A failed result reports the error's own message, while a thrown exception reaches
            // the catch below and gets a network-connection prefix.
            val result = viewModel.repository.syncMerchantData()
            result.onSuccess { data ->
                viewModel.manageStateFlow.value = viewModel.getManageState().copy(
                    isLoading = false,
                    manageData = data.manage,
                    orderRatio = data.orderRatio,
                    userRatio = data.userRatio,
                    error = null
                )
            }.onFailure { e ->
                Log.w("SellViewModel", "获取销售管理数据失败: ${e.message}", e)
                viewModel.manageStateFlow.value = viewModel.getManageState().copy(
                    isLoading = false, error = e.message ?: "获取销售管理数据失败"
                )
            }
        } catch (e: Exception) {
            viewModel.manageStateFlow.value = viewModel.getManageState().copy(
                isLoading = false, error = "网络连接失败: ${e.message}"
            )
        }
    }
}
