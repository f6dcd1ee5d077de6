/*
 * Loads the receive history page by page, 20 items per request, into the view model's
 * historyState. A fresh load resets to page 1 and replaces the list. An append is skipped when
 * nothing more remains or a load is already running; otherwise it adds the next page.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel

/**
 * 加载接收历史任务
 */
class LoadReceiveHistoryTask(
    private val append: Boolean,
    private val viewModel: SalesmanReceiveHistoryViewModel
) {
    suspend fun execute() {
        // historyState is read again after each write, so later copies keep the changes made
        // before them.
        val currentState = viewModel.historyState
        if (!append) {
            // Resetting currentPage here makes the request below fetch page 1.
            currentState.value = currentState.value.copy(isLoading = true, currentPage = 1, error = null)
        } else if (!currentState.value.hasMore || currentState.value.isLoading) return
        else currentState.value = currentState.value.copy(isLoading = true)

        try {
            // Tabs 1, 2 and 3 map to statuses 0, 1 and 2; any other tab sends a null status.
            val statusInt = when(currentState.value.selectedTab) {
                1 -> 0
                2 -> 1
                3 -> 2
                else -> null
            }
            // currentPage holds the page to fetch next, because it is incremented after each
            // successful load.
            val response = viewModel.stockApi.getSellerList("1", statusInt, currentState.value.currentPage, 20)
            if (!response.isSuccessful) {
                // Failures leave currentPage unchanged, so a retry asks for the same page.
                currentState.value = currentState.value.copy(
                    isLoading = false, successMessage = null, error = "网络请求失败"
                )
                return
            }
            val body = response.body()
            if (body?.code == 200) {
                val data = body.data
                val newList = data?.list ?: emptyList()
                val total = data?.total ?: 0
                // For example, with 20 items held and 20 new ones against a total of 45, finalList
                // has 40 and hasMore stays true.
                val finalList = if (append) currentState.value.historyList + newList else newList
                currentState.value = currentState.value.copy(
                    isLoading = false,
                    historyList = finalList,
                    hasMore = finalList.size < total,
                    currentPage = currentState.value.currentPage + 1,
                    error = null
                )
            } else {
                currentState.value = currentState.value.copy(
                    isLoading = false, successMessage = null, error = body?.msg ?: "加载失败"
                )
            }
        } catch (e: Exception) {
            currentState.value = currentState.value.copy(
                isLoading = false, successMessage = null, error = e.message ?: "未知错误"
            )
        }
    }
}
