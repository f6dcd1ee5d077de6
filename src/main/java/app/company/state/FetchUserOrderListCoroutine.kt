/*
 * Loads one page of a user's orders and writes the outcome into the view model's uiState. The
 * request is built from the userId, currentPage and pageSize already in that state, so callers
 * must set them before invoking. Page 1 replaces orderList, and later pages append to it. Every
 * path ends with isLoading set to false, and a failed load keeps the existing orderList while
 * setting error.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.UserOrderListViewModel

/**
 * 分页加载用户订单列表的协程体
 */
class FetchUserOrderListCoroutine(
    private val viewModel: UserOrderListViewModel,
    private val jwtToken: String
) {

    /**
     * 从后端加载订单列表数据，实现分页加载和刷新
     * 业务逻辑：
     * 1. 设置加载状态并清除错误信息
     * 2. 调用 API 获取订单列表，传递 userId、pageIndex、pageSize 以及固定状态 "2,3,4,5"
     * 3. 处理响应：
     *    - 如果 code == 200：提取 data 中的 list 和 count
     *    - 如果是第一页（currentPage == 1），替换订单列表；否则追加到现有列表
     *    - 计算是否还有更多数据：替换或追加后的订单数 < 总数时 hasMore = true
     *    - 否则显示后端返回的错误信息
     * 4. 捕获异常并显示错误信息
     */
    suspend operator fun invoke() {
        try {
            // Clearing error here means a message left over from an earlier failed page is not
            // shown while this page loads.
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true, error = null)

            val validStatuses = "2,3,4,5"

            val response = viewModel.thunderApi.getUserOrderList(
                token = jwtToken,
                user_id = viewModel.uiState.value.userId,
                pageNo = viewModel.uiState.value.currentPage,
                pageSize = viewModel.uiState.value.pageSize,
                pay_status_array = validStatuses
            )

            // A non-2xx HTTP response, a missing body, or a body code other than 200 all take the
            // error branch.
            if (response.isSuccessful && response.body()?.code == 200) {
                val result = response.body()
                val data = result?.data
                // A null data or list gives an empty page, and a missing count becomes 0, which
                // makes hasMore false.
                val newOrders = data?.list?.toList() ?: emptyList()
                val totalCount = data?.count ?: 0

                // currentPage is read again after the suspending call, so its value at that moment
                // decides between replacing and appending.
                val currentOrders = if (viewModel.uiState.value.currentPage == 1) {
                    newOrders
                } else {
                    viewModel.uiState.value.orderList + newOrders
                }

                // Counts the orders held once this page is applied. For example, 20 held plus 10 new
                // against a total of 35 gives hasMore = true.
                val hasMore = currentOrders.size < totalCount

                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    orderList = currentOrders,
                    totalCount = totalCount,
                    hasMore = hasMore
                )
            } else {
                // The fallback covers responses whose body or msg is null, such as HTTP errors
                // where body() is null.
                val errorMsg = response.body()?.msg ?: "加载失败"
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    error = errorMsg
                )
            }
        } catch (e: Exception) {
            // Exceptions thrown by the API call land here, and a null message falls back to the
            // fixed text.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = e.message ?: "网络错误"
            )
        }
    }
}
