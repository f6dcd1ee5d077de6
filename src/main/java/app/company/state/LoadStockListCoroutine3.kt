/*
 * Loads one page of stock items for the current user's shop, 20 per request, and publishes the
 * result in mutableState. The shop id is read once from the first value of userManager.teamFlow;
 * without it the load stops with an error before any request is made. A 200 response with data
 * rebuilds the state. Any other outcome sets error and keeps the current items.
 */
package app.company.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.viewmodel.StockListViewModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

fun StockListViewModel.loadStockList(page: Int = 1, refresh: Boolean = false) {
    viewModelScope.launch {
        mutableState.value = mutableState.value.copy(isLoading = true, error = null)
        
        try {
            // 获取店铺ID
            val userInfo = userManager.teamFlow.firstOrNull()
            val shopId = userInfo?.userShopId
            
            if (shopId.isNullOrEmpty()) {
                mutableState.value = mutableState.value.copy(isLoading = false, error = "未找到店铺信息")
                return@launch
            }
            
            val response = stockApi.getStockList(shopId, page, 20)
            
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // A 200 code with null data counts as a failure and shows body.msg.
                    if (body.code == 200 && body.data != null) {
                        val data = body.data!!
                        val currentItems = mutableState.value.stockItems
                        // Page 1 or refresh replaces the items. For page 3, 40 current items plus
                        // 20 returned give 60.
                        val stockItems = if (refresh || page == 1) data.list else currentItems + data.list
                        
                        mutableState.value = StockListState(
                            isLoading = false,
                            stockItems = stockItems,
                            error = null,
                            hasMore = stockItems.size < data.total,
                            currentPage = page,
                            total = data.total
                        )
                    } else {
                        mutableState.value = mutableState.value.copy(
                            isLoading = false, 
                            error = body.msg
                        )
                    }
                } else {
                    mutableState.value = mutableState.value.copy(isLoading = false, error = "加载库存失败")
                }
            } else {
                mutableState.value = mutableState.value.copy(isLoading = false, error = "网络请求失败")
            }
        } catch (e: Exception) {
            mutableState.value = mutableState.value.copy(isLoading = false, error = e.message ?: "加载库存失败")
        }
    }
}
