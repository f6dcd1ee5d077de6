/*
 * Loads order statistics for the view model's chosen date range. It publishes Loading first and
 * then exactly one Success or Error into statisticsState. The start and end date strings are read
 * when the load runs, so later changes to them do not affect a load already in progress.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.OrderStatisticsViewModel

class OrderStatisticsLoad(
    private val viewModel: OrderStatisticsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.statisticsState.value = OrderStatisticsUiState.Loading
        try {
            // The dates are widened to whole days. The start date gets " 00:00:00" and the end
            // date gets " 23:59:59", so both boundary days are fully included.
            val startTimeStr = viewModel.startDateState.value + " 00:00:00"
            val endTimeStr = viewModel.endDateState.value + " 23:59:59"
            // A fixed order-state filter, sent unchanged on every load.
            val statusFilter = "1,3"
            val response = viewModel.orderApi.getOrderStatistics(
                orderStates = statusFilter,
                queryStartTime = startTimeStr,
                queryEndTime = endTimeStr
            )
            if (response.isSuccessful) {
                val body = response.body()
                if (body?.code == 200) {
                    // data!! throws when code is 200 but data is null, and the catch below turns
                    // that into OrderStatisticsUiState.Error.
                    viewModel.statisticsState.value = OrderStatisticsUiState.Success(body.data!!)
                } else {
                    viewModel.statisticsState.value = OrderStatisticsUiState.Error(body?.msg ?: "获取数据失败")
                }
            } else {
                // An HTTP failure reports the status code, so a 500 response shows "网络错误: 500".
                viewModel.statisticsState.value = OrderStatisticsUiState.Error("网络错误: ${response.code()}")
            }
        } catch (e: Exception) {
            // Exceptions with no message fall back to a fixed text.
            viewModel.statisticsState.value = OrderStatisticsUiState.Error(e.message ?: "连接失败")
        }
    }
}
