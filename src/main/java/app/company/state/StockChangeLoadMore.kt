/*
 * Fetches the page after viewModel.pageNumber for the date range held in state and appends its
 * rows to stockChanges. It depends on RefreshStockChanges having set pageNumber and on the caller
 * checking hasMorePages first. It advances pageNumber and recomputes hasMorePages only when the
 * response succeeds.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.StockChangeListViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class StockChangeLoadMore(
    private val viewModel: StockChangeListViewModel
) {
    suspend operator fun invoke() {
        val state = viewModel.mutableState
        try {
            state.value = state.value.copy(isLoading = true)

            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Dates always come from state here and use the same yyyy-MM-dd format and end-of-day
            // suffix as the refresh fallback.
            val startDate = dateFormat.format(state.value.startDate.time)
            val endDate = dateFormat.format(state.value.endDate.time) + " 23:59:59"

            // pageNumber changes only on success, so after a failed load the next call asks for
            // the same page again.
            val nextPage = viewModel.pageNumber + 1
            val response = viewModel.stockApi.getStockChangeList(
                queryStartTime = startDate,
                queryEndTime = endDate,
                pageNum = nextPage,
                pageSize = 10
            )

            if (response.isSuccessful) {
                response.body()?.let { apiResponse ->
                    if (apiResponse.code == 200 && apiResponse.data != null) {
                        val data = apiResponse.data!!
                        viewModel.pageNumber = nextPage
                        // The count includes the rows held before the append. For example, 10 + 10
                        // < 35 gives true, and 30 + 5 < 35 gives false.
                        viewModel.hasMorePages = (state.value.stockChanges.size + data.list.size) < data.total

                        // New rows go after the existing ones, keeping the server's page order.
                        val newStockChanges = state.value.stockChanges + data.list

                        viewModel.mutableState.value = viewModel.mutableState.value.copy(
                            isLoading = false,
                            stockChanges = newStockChanges,
                            error = null
                        )
                    } else {
                        state.value = state.value.copy(
                            isLoading = false,
                            error = apiResponse.msg
                        )
                    }
                }
            } else {
                // An HTTP failure keeps the loaded rows and reports the status code.
                state.value = state.value.copy(
                    isLoading = false,
                    error = "网络请求失败: ${response.code()}"
                )
            }
        } catch (e: Exception) {
            state.value = state.value.copy(
                isLoading = false,
                error = "加载失败: ${e.message}"
            )
        }
    }
}
