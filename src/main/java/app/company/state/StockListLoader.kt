/*
 * Loads one page of stock items for a shop and writes the outcome into the view model's shared
 * mutable state. The shop id comes from the view model or, if that is null or empty, from the
 * first team emission. The page is requested at size 10, then it either replaces or extends the
 * current list depending on refresh. Every path ends with isLoading false, and each write copies
 * the state value read just before it.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.StockInventoryViewModel
import kotlinx.coroutines.flow.first

class StockListLoader(
    private val viewModel: StockInventoryViewModel,
    private val page: Int,
    private val refresh: Boolean
) {
    suspend fun load() {
        try {
            val currentState = viewModel.mutableState.value
            // Turns on loading and clears the old error before any suspending call, so the UI
            // shows progress from the start.
            viewModel.mutableState.value = currentState.copy(isLoading = true, error = null)

            // 如果shopId为空，尝试从用户信息获取
            var shopId = viewModel.shopId
            if (shopId.isNullOrEmpty()) {
                // Fallback: the first team emission supplies teamStockShopId; a null user or id
                // becomes an empty string, which is rejected below.
                val currentUser = viewModel.userManager.teamFlow.first()
                shopId = currentUser?.teamStockShopId ?: ""
            }

            // Stops with an error message instead of calling the API with no shop.
            if (shopId.isEmpty()) {
                val currentState2 = viewModel.mutableState.value
                viewModel.mutableState.value = currentState2.copy(
                    isLoading = false,
                    error = "未找到店铺信息"
                )
                return
            }

            val response = viewModel.stockApi.getStockList(shopId, page, 10)

            val responseBody = response.body()
            // Only code 200 with non-null data counts as success; a successful HTTP response with
            // another code shows the server's msg, and any other response shows a generic network
            // failure.
            if (response.isSuccessful && responseBody != null && responseBody.code == 200 && responseBody.data != null) {
                val responseData = responseBody.data!!
                // A refresh replaces the list; any other load appends the new page to the items
                // already in state.
                val newItems = if (refresh) {
                    responseData.list
                } else {
                    viewModel.mutableState.value.stockItems + responseData.list
                }
                val currentState3 = viewModel.mutableState.value
                // hasMore compares the loaded count with the server total: 20 items loaded of 25
                // gives true, 25 of 25 gives false.
                viewModel.mutableState.value = currentState3.copy(
                    isLoading = false,
                    stockItems = newItems,
                    hasMore = newItems.size < responseData.total,
                    currentPage = page,
                    total = responseData.total,
                    error = null  // 清除错误信息
                )
            } else if (response.isSuccessful && responseBody != null) {
                val currentState4 = viewModel.mutableState.value
                viewModel.mutableState.value = currentState4.copy(
                    isLoading = false,
                    error = responseBody.msg
                )
            } else {
                val currentState5 = viewModel.mutableState.value
                viewModel.mutableState.value = currentState5.copy(
                    isLoading = false,
                    error = "网络请求失败"
                )
            }
        } catch (e: Exception) {
            // Any exception, from the flow or the request, ends loading with its message or a
            // fixed fallback text.
            val currentState6 = viewModel.mutableState.value
            viewModel.mutableState.value = currentState6.copy(
                isLoading = false,
                error = e.message ?: "加载库存失败"
            )
        }
    }
}
