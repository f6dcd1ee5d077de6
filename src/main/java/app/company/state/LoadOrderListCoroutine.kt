/*
 * Loads one page of orders for a tab inside the view model's scope and writes the result into
 * mutableUiState. The tab number picks which filter fields are sent to getOrderList. A 200
 * response rebuilds the whole state with the list replaced or extended. Any other outcome only
 * clears isLoading and sets error, so the previous orders stay visible. confirmReceipt calls this
 * with page 1 and refresh after a confirmation succeeds.
 */
package app.company.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.viewmodel.OrderListViewModel
import kotlinx.coroutines.launch

fun OrderListViewModel.loadOrders(page: Int = 1, tab: Int = 1, refresh: Boolean = false) {
    viewModelScope.launch {
        mutableUiState.value = mutableUiState.value.copy(isLoading = true, error = null)
        
        try {
            // 根据tab构建查询参数
            var payType: Int? = null
            var isShipment: Int? = null
            var receivedTag: String? = null
            var status: String? = null
            var orderType: Int? = null

            // Tab 1 sends payState 1 and shipState 0. Tab 2 sends payState 1, allowedShip "true"
            // and shipStates "0,1". Tab 3 sends payState 1 and orderState 2. Tab 4 sends payState
            // 3. Any other tab sends every filter as null.
            when (tab) {
                1 -> { 
                    payType = 1
                    isShipment = 0
                }
                2 -> { 
                    payType = 1
                    receivedTag = "true"
                    status = "0,1"
                }
                3 -> { 
                    payType = 1 
                    orderType = 2
                }
                4 -> { 
                    payType = 3
                }
            }

            val response = companyApi.getOrderList(
                pageNum = page,
                payState = payType,
                shipState = isShipment,
                allowedShip = receivedTag,
                shipStates = status,
                orderState = orderType
            )

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        val pageResponse = body.data
                        val currentOrders = mutableUiState.value.orders
                        // Page 1 always replaces the list, even without refresh, as in the stock
                        // list; later pages are appended to the current orders.
                        val orders = if (refresh || page == 1) pageResponse.list else currentOrders + pageResponse.list
                        
                        // hasMore compares the accumulated count with the server total. With 20
                        // orders loaded and a total of 45 it is true; with 45 of 45 it is false.
                        // currentTab records which tab the shown list belongs to.
                        mutableUiState.value = OrderListState(
                            isLoading = false,
                            orders = orders,
                            error = null,
                            hasMore = orders.size < pageResponse.total,
                            currentPage = page,
                            total = pageResponse.total,
                            currentTab = tab
                        )
                    } else {
                        mutableUiState.value = mutableUiState.value.copy(isLoading = false, error = body.msg)
                    }
                } else {
                    mutableUiState.value = mutableUiState.value.copy(isLoading = false, error = "加载订单失败")
                }
            } else {
                mutableUiState.value = mutableUiState.value.copy(isLoading = false, error = "网络请求失败")
            }
        } catch (e: Exception) {
            mutableUiState.value = mutableUiState.value.copy(isLoading = false, error = e.message ?: "加载订单失败")
        }
    }
}
