/*
 * Pages through the seller list from stockApi into the view model's historyState. The refresh flag
 * decides between restarting at page 1, which replaces the list, and fetching the next page, which
 * appends to it. Each request is filtered by the selected tab. The outcome goes back into the same
 * state: either the merged list with an advanced page counter, or an error.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel

class SalesmanRefundHistoryLoader(
    private val refresh: Boolean,
    private val viewModel: SalesmanRefundHistoryViewModel
) {
    suspend fun load() {
        val stateFlow = viewModel.historyState
        // With refresh false, paging restarts at page 1. With refresh true, the next page loads
        // only if more remain and no load is running; otherwise nothing happens.
        if (!refresh) {
            stateFlow.value = stateFlow.value.copy(isLoading = true, currentPage = 1, error = null)
        } else if (stateFlow.value.hasMore && !stateFlow.value.isLoading) {
            stateFlow.value = stateFlow.value.copy(isLoading = true, error = null)
        } else {
            return
        }

        try {
            // Tab 0, and any unknown tab, sends no type. Tabs 1, 2 and 3 send types 0, 1 and 2.
            val typeParam = when (stateFlow.value.selectedTab) {
                0 -> null
                1 -> 0
                2 -> 1
                3 -> 2
                else -> null
            }

            // The first argument is fixed at "4" and the page size at 20.
            val response = viewModel.stockApi.getSellerList(
                "4",
                typeParam,
                stateFlow.value.currentPage,
                20
            )
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    val data = body.data
                    val newList = data?.list ?: emptyList()
                    val total = data?.total ?: 0
                    // For example, 20 held plus 20 new against a total of 45 gives 40 items, so
                    // hasMore stays true and currentPage moves on by one.
                    val allList = if (refresh) stateFlow.value.historyList + newList else newList
                    stateFlow.value = stateFlow.value.copy(
                        isLoading = false,
                        historyList = allList,
                        hasMore = allList.size < total,
                        currentPage = stateFlow.value.currentPage + 1,
                        error = null
                    )
                } else {
                    // A non-200 code or a missing body keeps the list and page, clears
                    // successMessage and uses the server msg when it is present.
                    val msg = body?.msg ?: "加载失败"
                    stateFlow.value = stateFlow.value.copy(isLoading = false, successMessage = null, error = msg)
                }
            } else {
                stateFlow.value = stateFlow.value.copy(
                    isLoading = false,
                    successMessage = null,
                    error = "网络请求失败"
                )
            }
        } catch (e: Exception) {
            // A thrown exception ends loading with its message, keeping the list.
            stateFlow.value = stateFlow.value.copy(
                isLoading = false,
                successMessage = null,
                error = e.message ?: "未知错误"
            )
        }
    }
}
