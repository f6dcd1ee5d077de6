package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.SettlementLogViewModel

/** 加载结算日志的 suspend 主体。 */
internal class SettlementLogLoader(
    private val viewModel: SettlementLogViewModel,
) {
    internal suspend fun load() {
        // ReportFilter replaces any earlier result before the fetch starts.
        viewModel.state.value = ReportFilter
        try {
            val data =
                viewModel.repository.fetchSettlementLog(
                    viewModel.startDate.value,
                    viewModel.endDate.value,
                )
            // A null result becomes an error, never an empty success.
            if (data != null) {
                viewModel.state.value = SettlementLogSuccess(data)
            } else {
                viewModel.state.value = ErrorResult5("获取数据失败")
            }
        } catch (e: Exception) {
            // Logged before the state changes; a null message falls back to fixed text.
            Log.e("SettlementLogVM", "Error loading data: ${e.message}")
            viewModel.state.value = ErrorResult5(e.message ?: "网络错误")
        }
    }
}
