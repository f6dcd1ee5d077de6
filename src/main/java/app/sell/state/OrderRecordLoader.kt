/*
 * Loads one page of order records for a single day and merges it into the order list view model's
 * flows. The view model's page counter drives paging: each successful call fetches the current
 * page, then advances it. With loadMore, new orders are appended and a failure keeps the existing
 * list visible. Otherwise the list is replaced, or an error state is shown.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.OrderListData
import com.bribelix.android.sell.viewmodel.OrderListViewModel

class OrderRecordLoader(
    private val date: String,
    private val viewModel: OrderListViewModel,
    private val loadMore: Boolean
) {
    suspend operator fun invoke() {
        val startTime = "$date 00:00:00"
        val endTime = "$date 23:59:59"
        
        try {
            val response = viewModel.sellRepository.fetchRecords(viewModel.page, viewModel.pageSize, startTime, endTime)
            if (response.isSuccess) {
                val orderListData: OrderListData = response.getOrThrow()
                val orders = orderListData.list
                val total = orderListData.total
                if (loadMore) {
                    viewModel.summaryState.value = viewModel.summaryState.value + orders
                } else {
                    viewModel.summaryState.value = orders
                }
                // More pages remain while fewer orders are held than the reported total. For
                // example, 40 held of 45 gives true, and 45 of 45 gives false.
                viewModel.loadingState.value = viewModel.summaryState.value.size < total
                viewModel.page++
                viewModel.errorState.value = null
                viewModel.listState.value = app.sell.state.Success(viewModel.summaryState.value)
            } else {
                val message = response.exceptionOrNull()?.message
                handleError(message)
            }
        } catch (e: Exception) {
            handleError(e.message)
        } finally {
            // Only load-more calls clear the load-more flag, and they do so on both success and
            // failure.
            if (loadMore) {
                viewModel.loadingMoreState.value = false
            }
        }
    }

    private fun handleError(msg: String?) {
        val message = msg ?: "加载失败"
        if (loadMore) {
            viewModel.errorState.value = message
            viewModel.listState.value = app.sell.state.Success(viewModel.summaryState.value)
        } else {
            viewModel.listState.value = app.sell.state.ErrorResult7(message)
        }
    }
}
