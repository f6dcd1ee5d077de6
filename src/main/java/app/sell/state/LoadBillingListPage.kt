/*
 * Fetches a page of billing orders for the view model's date range and status filter, updates the
 * orders, the hasMore flag and the page index, and reports the outcome through uiEvents as
 * OrdersSuccess or ErrorResult.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.SellBlingListViewModel

suspend fun loadBillingListPage(viewModel: SellBlingListViewModel, isRefresh: Boolean) {
    try {
        val dr = viewModel.dateRange.value
        val startTime = "${dr.first} 00:00:00"
        val endTime = "${dr.second} 23:59:59"
        val currentStatus = viewModel.statusFilter.value
        // Status filter 0 sends a fixed list of merchant statuses; any other value sends null for
        // that parameter.
        val merchantStatus = if (currentStatus == 0) "4,5,6,7,12,13,14,15,20,21,22,23,28,29,30,31" else null
        
        val response = viewModel.billingApiService.getBillingList(
            pageSize = viewModel.pageSize,
            pageNum = viewModel.pageIndex,
            queryStartTime = startTime,
            queryEndTime = endTime,
            billingType = 1,
            whereStatusIn = merchantStatus
        )
        if (response.isSuccessful) {
            val result = response.body()
            if (result?.code == 200) {
                val paginated = result.data
                val newOrders = paginated.list
                val total = paginated.total
                // With isRefresh true the page is appended to the existing orders; with false it
                // replaces them.
                if (isRefresh) {
                    viewModel.orders.value = viewModel.orders.value + newOrders
                } else {
                    viewModel.orders.value = newOrders
                }
                // For example, 20 orders held against a total of 35 leaves hasMore true.
                viewModel.hasMore.value = viewModel.orders.value.size < total
                viewModel.pageIndex++
                viewModel.uiEvents.value = OrdersSuccess(viewModel.orders.value)
            } else {
                viewModel.uiEvents.value = ErrorResult(result?.msg ?: "加载失败")
            }
        } else {
            viewModel.uiEvents.value = ErrorResult("网络请求失败")
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.uiEvents.value = ErrorResult(e.message ?: "网络错误")
    }
}
