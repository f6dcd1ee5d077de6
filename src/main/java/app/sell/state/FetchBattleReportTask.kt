/*
 * Loads the merchant overview into the view model's battle state flow. It sets isLoading before
 * the request and clears it on every outcome.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.SellViewModel

/**
 * 获取实时战报的异步任务
 */
class FetchBattleReportTask(
    private val viewModel: SellViewModel
) {
    suspend fun execute() {
        // Each write copies the latest record state, so fields this task does not set keep their
        // values.
        viewModel.battleStateFlow.value = viewModel.getRecordState().copy(isLoading = true)
        try {
            val result = viewModel.repository.fetchMerchantOverview()
            result.onSuccess { data ->
                viewModel.battleStateFlow.value = viewModel.getRecordState().copy(
                    isLoading = false, data = data, error = null
                )
            }.onFailure { e ->
                Log.w("SellViewModel", "获取实时战报失败: ${e.message}", e)
                viewModel.battleStateFlow.value = viewModel.getRecordState().copy(
                    isLoading = false, error = e.message ?: "获取实时战报失败"
                )
            }
        } catch (e: Exception) {
            // Only exceptions thrown by the call itself reach this branch, and their message gets
            // a network-connection prefix.
            viewModel.battleStateFlow.value = viewModel.getRecordState().copy(
                isLoading = false, error = "网络连接失败: ${e.message}"
            )
        }
    }
}
