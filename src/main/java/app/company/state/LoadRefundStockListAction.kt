/*
 * Loads one page of refund stock records for the selected tab and date range and merges it into
 * the view model's uiState. The request is built from uiState fields plus the first value from
 * userManager. Page 1 replaces the list, later pages append to it, and a short page marks the end.
 * An HTTP failure, an empty body, a non-200 code or an exception keeps the current records, clears
 * isLoading and sets an error.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.RefundStockListViewModel
import kotlinx.coroutines.flow.first

class LoadRefundStockListAction(
    private val viewModel: RefundStockListViewModel
) {
    suspend operator fun invoke() {
        try {
            viewModel.uiState = (viewModel.uiState.copy(isLoading = true, error = null))
            // Tab 0 requests all types
            val typeParam = when (viewModel.uiState.selectedTab) {
                1 -> 0
                2 -> 1
                3 -> 2
                else -> null
            }
            // Suspends until userFlow emits once; a null value falls back to the literal role
            // name.
            val userNameParam = viewModel.userManager.userFlow.first() ?: "manager"
                        val response = viewModel.stockApi.refundStockList(
                type = typeParam,
                whereTypes = "4",
                queryStartTime = viewModel.uiState.startDateString,
                queryEndTime = viewModel.uiState.endDateString,
                roleName = userNameParam,
                pageNum = viewModel.uiState.currentPage,
                pageSize = viewModel.uiState.pageSize
            )
            if (response.isSuccessful) {
                val apiResponse = response.body()
                if (apiResponse != null) {
                    if (apiResponse.code == 200) {
                        val newItems = apiResponse.data?.list ?: emptyList()
                        // With pageSize 20, a page of 15 items ends the list. A page of exactly 20
                        // keeps it open, even when no more rows exist.
                        val isEnd = newItems.size < viewModel.uiState.pageSize
                        viewModel.uiState = (viewModel.uiState.copy(
                            records = if (viewModel.uiState.currentPage == 1) {
	                            newItems
                            } else {
	                            viewModel.uiState.records + newItems
                            },
                            totalCount = apiResponse.data?.total ?: 0,
                            isEndOfList = isEnd,
                            isLoading = false,
                            error = null
                        ))
                    } else {
                        viewModel.uiState = (viewModel.uiState.copy(isLoading = false, error = apiResponse.msg))
                    }
                } else {
                    viewModel.uiState = (viewModel.uiState.copy(isLoading = false, error = "网络请求失败"))
                }
            } else {
                viewModel.uiState = (viewModel.uiState.copy(isLoading = false, error = "网络请求失败"))
            }
        } catch (e: Exception) {
            viewModel.uiState = (viewModel.uiState.copy(isLoading = false, error = "请求异常: ${e.message}"))
        }
    }
}
