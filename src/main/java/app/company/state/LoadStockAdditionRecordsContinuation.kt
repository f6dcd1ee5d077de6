/*
 * Loads one page of stock addition records for the selected tab and date range, then stores the
 * result in state. The first page replaces the list and later pages are appended, so currentPage
 * must be set before this is called. The page size also decides when the list counts as ended.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel

suspend fun StockAdditionRecordsViewModel.loadRecords() {
    try {
        state = (state.copy(isLoading = true, error = null))

        // Tab 0 queries all statuses; tabs 1..3 map to status 0..2
        val selectedTab = state.selectedTab
        val status = when (selectedTab) {
            1 -> 0
            2 -> 1
            3 -> 2
            else -> null
        }

        val response = stockApi.getPendingStockList(
            status = status,
            queryStartTime = state.startDateString,
            queryEndTime = state.endDateString,
            pageNum = state.currentPage,
            pageSize = state.pageSize
        )
        if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                if (data.code == 200) {
                    val newList = data.data?.list ?: emptyList()
                    // A page shorter than pageSize marks the end. With pageSize 20, a page of 12
                    // items sets isEndOfList, while a full page of 20 leaves it false even if
                    // nothing follows.
                    val isEnd = newList.size < state.pageSize
                    val currentState = state
                    state = (
                        currentState.copy(
                            isLoading = false,
                            records = if (state.currentPage == 1) newList else state.records + newList,
                            totalCount = data.data?.total ?: 0,
                            isEndOfList = isEnd,
                            error = null
                        )
                    )
                } else {
                    // Errors leave records as they were, so a failed later page keeps the earlier
                    // pages on screen.
                    state = (state.copy(isLoading = false, error = data.msg))
                }
            } else {
                state = (state.copy(isLoading = false, error = "网络请求失败"))
            }
        } else {
            state = (state.copy(isLoading = false, error = "网络请求失败"))
        }
    } catch (e: Exception) {
        state = (state.copy(isLoading = false, error = "请求异常: ${e.message}"))
    }
}
