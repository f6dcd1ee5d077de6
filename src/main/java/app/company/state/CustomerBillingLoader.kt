/*
 * Loads one page of customer billing orders for the selected tab and date range, and writes the
 * outcome into the view model's state. It sets the loading flag, builds the request from state
 * fields (tab, page, start and end dates), then either replaces or extends the order list and
 * records whether more pages may follow. Every failure path, including thrown exceptions, clears
 * the loading flag and stores an error message, so callers only set currentPage and the tab before
 * calling load.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel

class CustomerBillingLoader(
    private val viewModel: BigCustomerOrderViewModel
) {
    suspend fun load() {
        try {
            viewModel.state.value = viewModel.state.value.copy(isLoading = true, error = null)

            // Status codes requested for each tab
            val statusParam = when (viewModel.state.value.selectedTabIndex) {
                0 -> "0,8,16,24,32"
                1 -> "3,11,19,27"
                2 -> "1,9,17,25"
                3 -> "5,13,21,29"
                else -> null
            }

            // Page size is fixed at 10, and the date strings get time suffixes so the range covers
            // whole days from start to end.
            val response = viewModel.repository.api.getCustomerBillingList(
                pageNum = viewModel.state.value.currentPage,
                pageSize = 10,
                statusIn = statusParam,
                queryStartTime = "${viewModel.state.value.startTime} 00:00:00",
                queryEndTime = "${viewModel.state.value.endTime} 23:59:59"
            )

            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body.code == 200) {
                    val data = body.data
                    // Page 1 replaces the list, so a refresh must reset currentPage to 1 first;
                    // later pages are appended to the rows already shown.
                    val newOrders = if (viewModel.state.value.currentPage == 1) {
                        data?.list ?: emptyList()
                    } else {
                        viewModel.state.value.orderList + (data?.list ?: emptyList())
                    }

                    // hasMore is true only when a full page came back: 10 rows gives true, 7 rows
                    // gives false.
                    viewModel.state.value = viewModel.state.value.copy(
                        orderList = newOrders,
                        isLoading = false,
                        hasMore = (data?.list?.size ?: 0) >= 10,
                        error = null
                    )
                } else {
                    viewModel.state.value = viewModel.state.value.copy(
                        isLoading = false,
                        error = body.msg ?: "加载失败"
                    )
                }
            } else {
                viewModel.state.value = viewModel.state.value.copy(
                    isLoading = false,
                    error = body?.msg ?: "加载失败"
                )
            }
        } catch (e: Exception) {
            viewModel.state.value = viewModel.state.value.copy(
                isLoading = false,
                error = e.message ?: "网络错误"
            )
        }
    }
}
