/*
 * Reloads the first page of stock changes, 10 rows, for a date range and replaces the list in
 * mutableState. Dates passed to the constructor take precedence over the start and end dates held
 * in state. On success it resets viewModel.pageNumber to 1 and recomputes hasMorePages, and
 * StockChangeLoadMore reads both to fetch the following page.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.StockChangeListViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class RefreshStockChanges(
    private val viewModel: StockChangeListViewModel,
    private val startDate: String?,
    private val endDate: String?
) {
    suspend operator fun invoke() {
        val state = viewModel.mutableState
        try {
            state.value = state.value.copy(isLoading = true, error = null)

            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // A null argument falls back to the state's date, formatted as yyyy-MM-dd with the
            // default locale.
            val finalStartDate = startDate ?: dateFormat.format(state.value.startDate.time)
            // The fallback end date gets a 23:59:59 suffix so that the whole last day is included,
            // while a given endDate is sent unchanged.
            val finalEndDate = endDate ?: (dateFormat.format(state.value.endDate.time) + " 23:59:59")

            val response = viewModel.stockApi.getStockChangeList(
                queryStartTime = finalStartDate,
                queryEndTime = finalEndDate,
                pageNum = 1,
                pageSize = 10
            )

            if (response.isSuccessful) {
                response.body()?.let { apiResponse ->
                    if (apiResponse.code == 200 && apiResponse.data != null) {
                        val data = apiResponse.data!!
                        // Resetting to 1 makes the next load-more request ask for page 2.
                        viewModel.pageNumber = 1
                        // For example, 10 rows against a total of 35 gives true, and 7 rows
                        // against a total of 7 gives false.
                        viewModel.hasMorePages = data.list.size < data.total

                        // This replaces the held list instead of appending, unlike
                        // StockChangeLoadMore.
                        viewModel.mutableState.value = viewModel.mutableState.value.copy(
                            isLoading = false,
                            stockChanges = data.list,
                            error = null
                        )
                    } else {
                        // Covers a non-200 code or null data; the existing list is kept and the
                        // server's msg becomes the error.
                        state.value = state.value.copy(
                            isLoading = false,
                            error = apiResponse.msg
                        )
                    }
                } ?: run {
                    state.value = state.value.copy(
                        isLoading = false,
                        error = "网络请求失败: ${response.code()}"
                    )
                }
            } else {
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
