/*
 * Loads the settlement log for the view model's current start and end times and writes Loading,
 * then Success or Error, into its state.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.SettlementLogViewModel

/** 加载结算日志的 suspend 主体。 */
internal class SettlementLogLoader(
    private val viewModel: SettlementLogViewModel,
) {
    internal suspend fun load() {
        // Loading replaces any earlier result before the fetch starts.
        viewModel.state.value = SettlementLogState.Loading
        try {
            val data =
                viewModel.repository.fetchSettlementLog(
                    viewModel.startTime.value,
                    viewModel.endTime.value,
                )
            // A null result counts as a failure, not as an empty log.
            if (data != null) {
                viewModel.state.value = SettlementLogState.Success(data)
            } else {
                viewModel.state.value = SettlementLogState.Error("获取数据失败")
            }
        } catch (e: Exception) {
            // Any Exception from the fetch is logged, and its message, or a fixed fallback when it
            // has none, becomes the Error state.
            Log.e("SettlementLogVM", "Error loading data: ${e.message}")
            viewModel.state.value = SettlementLogState.Error(e.message ?: "网络错误")
        }
    }
}
