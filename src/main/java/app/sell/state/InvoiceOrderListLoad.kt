/*
 * Fetches one page of orders for the view model's current page and writes the result into its UI
 * state. A refresh replaces the list, and any other load appends to it. The view model's page
 * counter is read here and advanced only after a full page. That counter is shared between calls,
 * so two loads running at once would both ask for the same page.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel

/**
 * 加载订单数据
 */
class InvoiceOrderListLoad(
    private val viewModel: InvoiceOrderListViewModel,
    private val refresh: Boolean
) {
    suspend operator fun invoke() {
        try {
            // The page size comes from viewModel.pageSize, and the 3 and the ship-state list are
            // fixed filters passed as they are.
            val response = viewModel.companyApi.getOrderList(
                viewModel.page,
                3,
                shipStates = "0,2,4,6,7,10,12,14",
                limit = viewModel.pageSize
            )

            if (response.isSuccessful) {
                val body = response.body()
                if (body?.code == 200) {
                    val newList = body.data.list
                    // 刷新时替换列表，否则追加到已有订单之后
                    val currentOrders = if (refresh) {
                        newList
                    } else {
                        viewModel.uiState.value.orders + newList
                    }

                    // hasMore is inferred from size: with pageSize 20, a page of 20 means more may
                    // exist, and a page of 19 means the end.
                    viewModel._uiState.value = InvoiceOrderListUiState(
                        isLoading = false,
                        orders = currentOrders,
                        hasMore = newList.size >= viewModel.pageSize,
                        total = body.data.total,
                        error = null
                    )

                    // A short page leaves the counter unchanged, so the next non-refresh load
                    // requests the same page again. The isNotEmpty check matters only when
                    // pageSize is 0.
                    if (newList.isNotEmpty() && newList.size >= viewModel.pageSize) {
                        viewModel.page++
                    }
                } else {
                    // Failures keep the orders already shown and change only the loading flag and
                    // the error.
                    viewModel._uiState.value = viewModel.uiState.value.copy(
                        isLoading = false,
                        error = body?.msg ?: "获取订单列表失败"
                    )
                }
            } else {
                viewModel._uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    error = "网络请求失败"
                )
            }
        } catch (e: Exception) {
            viewModel._uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = "网络错误: ${e.message}"
            )
        }
    }
}
