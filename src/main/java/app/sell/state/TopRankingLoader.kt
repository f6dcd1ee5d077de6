/*
 * Loads the top merchant ranking into SellViewModel's topFlow. It marks loading, takes the start
 * and end dates from the view model's dateRange, and requests at most six records from the
 * repository. On success it writes a new state with the list and total. A failure result or an
 * exception keeps the current topState() and adds an error.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.SellViewModel

class TopRankingLoader(
    private val viewModel: SellViewModel
) {
    suspend fun load() {
        viewModel.topFlow.value = (viewModel.topState().copy(isLoading = true))
        try {
            val range = viewModel.run { dateRange() }
            // pageSize 6 limits the request to six entries. The separate total field reports how
            // many matched.
            viewModel.repository.fetchMerchantRecords(
                startDate = range.first,
                endDate = range.second,
                pageSize = 6
            ).onSuccess { data ->
                val list = data.list
                val total = data.total
                viewModel.topFlow.value = (
                    BattleTopState(
                        isLoading = false,
                        topList = list,
                        total = total,
                        error = null
                    )
                )
            }.onFailure { e ->
                Log.w("SellViewModel", "获取排名失败: ${e.message}", e)
                // A failure result logs a warning and keeps the previous list, setting only the
                // error.
                viewModel.topFlow.value = (
                    viewModel.topState().copy(isLoading = false, error = e.message ?: "获取排名失败")
                )
            }
        } catch (e: Exception) {
            // Exceptions thrown here get a network-failure prefix, unlike Result failures.
            viewModel.topFlow.value = (
                viewModel.topState().copy(isLoading = false, error = "网络连接失败: ${e.message}")
            )
        }
    }
}
