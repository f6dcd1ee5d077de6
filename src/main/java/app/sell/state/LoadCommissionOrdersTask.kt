/*
 * Loads one page of commission child orders for a shop and date range into the record state,
 * either replacing the list or appending to it for paging, then recomputes total, page and
 * hasMore.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.OrderRecordViewModel

/**
 * 加载数据
 */
suspend fun loadCommissionOrdersTask(
    viewModel: OrderRecordViewModel,
    pageNo: Int,
    pageSize: Int,
    startDate: String,
    endDate: String,
    shopId: String,
    append: Boolean
) {
        viewModel._recordState.value = viewModel._recordState.value.copy(isLoading = true, error = null)

        try {
            val response =
                viewModel.orderRepository.getCommissionChildOrder(
                    page = pageNo,
                    pageSize = pageSize,
                    status = "1,3",
                    keyword = shopId,
                    startTime = startDate,
                    endTime = endDate
                )
            if (response != null) {
                val combinedList =
                    if (append) {
                        // Appending concatenates onto the list already held, so appending the same
                        // page twice repeats its rows.
                        viewModel._recordState.value.orderList + response.list
                    } else {
                        response.list
                    }

                viewModel._recordState.value =
                    viewModel._recordState.value.copy(
                        isLoading = false,
                        orderList = combinedList,
                        total = response.total,
                        currentPage = pageNo,
                        hasMore = combinedList.size < response.total,
                        error = null
                    )
            } else {
                // A null response keeps the existing list and only records the error.
                viewModel._recordState.value = viewModel._recordState.value.copy(isLoading = false, error = "加载数据失败")
            }
        } catch (e: Exception) {
            viewModel._recordState.value =
                viewModel._recordState.value.copy(
                    isLoading = false,
                    error = "网络错误: ${e.message}"
                )
        }
}
