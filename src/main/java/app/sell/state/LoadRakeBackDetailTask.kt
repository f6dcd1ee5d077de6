/*
 * Loads one page of rake-back detail for the statement's date range and merges it into the UI
 * state. Page 1 sets the full loading flag and replaces the list. Later pages set the load-more
 * status to LOADING and append the new items.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel

/**
 * 获取抽水明细数据的异步任务
 */
class LoadRakeBackDetailTask(
    private val viewModel: HomeCleaningStatementViewModel,
    private val page: Int
) {
    suspend fun execute() {
        // The snapshot taken here supplies the date range and the list that later pages are
        // appended to, while the final copy starts from whatever state is current then.
        val currentState = viewModel.uiState.value
        viewModel.uiState.value = currentState.copy(
            isLoading = page == 1,
            error = null,
            loadMoreStatus = if (page > 1) LoadMoreStatus.LOADING else LoadMoreStatus.MORE
        )

        // The start and end dates are extended so the range covers the whole first and last day.
        val startTime = "${currentState.startTime} 00:00:00"
        val endTime = "${currentState.endTime} 23:59:59"

        viewModel.repository.fetchOrderCount(startTime, endTime, page)
            .onSuccess { data ->
                val newList = if (page == 1) data.detail.data else currentState.rakeBackList + data.detail.data
                val total = data.detail.total
                // For example, 40 loaded of a total of 45 keeps MORE, while 45 of 45 gives
                // NO_MORE.
                val hasMore = newList.size < total

                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    rakeBackList = newList,
                    pageNum = page,
                    loadMoreStatus = if (hasMore) LoadMoreStatus.MORE else LoadMoreStatus.NO_MORE,
                    error = null
                )
            }
            .onFailure { e ->
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    loadMoreStatus = LoadMoreStatus.ERROR,
                    error = e.message ?: "获取收入明细失败"
                )
            }
    }
}
