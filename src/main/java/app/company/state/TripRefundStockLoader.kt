/*
 * Loads the team's warehouse stock into the view model, moving uiState from Loading to Success or
 * Error. It also stores the team user's shop ids in searchKeyword and pageIndex, which
 * StockChangeSubmitter later sends in its request.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.TripRefundStockViewModel
import kotlinx.coroutines.flow.first

/**
 * 加载出差队库存数据的内部实现
 */
class TripRefundStockLoader(private val model: TripRefundStockViewModel) {

    suspend fun load() {
        model.uiState.value = TripRefundStockUiState.Loading
        try {
            // first() suspends until teamFlow emits once.
            val user = model.userManager.teamFlow.first()
            if (user == null) {
                model.uiState.value = TripRefundStockUiState.Error("获取用户信息失败")
                return
            }

            // These two fields hold shop ids here, not a search term or a page number.
            model.searchKeyword = user.teamStockShopId
            model.pageIndex = user.managerShopId

            if (model.searchKeyword.isEmpty()) {
                model.uiState.value = TripRefundStockUiState.Error("未找到出差队仓库信息")
                return
            }

            // Asks for page 1 with size 999 to get the stock in a single call.
            val response = model.stockApi.getStockList(model.searchKeyword, 1, 999)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    val data = body.data
                    // Items with no available stock are dropped, and every kept one starts with a
                    // quantity of 0.
                    val list = data?.list?.filter { it.availableStock > 0 }
                        ?.map { TripRefundStockItem(it, 0) } ?: emptyList()
                    // The list is set before Success, so observers that react to Success already
                    // see it.
                    model.selectedItemsState.value = list
                    model.uiState.value = TripRefundStockUiState.Success
                } else {
                    model.uiState.value = TripRefundStockUiState.Error(body?.msg ?: "获取库存信息失败")
                }
            } else {
                model.uiState.value = TripRefundStockUiState.Error("获取库存失败: ${response.message()}")
            }
        } catch (e: Exception) {
            model.uiState.value = TripRefundStockUiState.Error("发生错误: ${e.message}")
        }
    }
}
