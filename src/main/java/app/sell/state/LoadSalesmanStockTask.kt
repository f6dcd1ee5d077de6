/*
 * Loads the stock list for the current user's shop, reporting progress through a state flow while
 * the rows go to a separate list flow. The shop ID is read from the first value of the team flow
 * before one fixed request is made.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.SalesmanStockViewModel
import kotlinx.coroutines.flow.first

/**
 * 加载推客库存数据
 */
suspend fun loadSalesmanStockTask(viewModel: SalesmanStockViewModel) {
    viewModel._state.value = SalesmanStockUiState.Loading
    try {
        // 从 userHolder 获取门店ID
        val userInfo = viewModel.userManager.teamFlow.first()
        val currentUserShopId = userInfo?.userShopId

        if (currentUserShopId == null) {
            viewModel._state.value = SalesmanStockUiState.Error("未获取到门店信息")
            return
        }

        // 调用API获取库存列表
        val response = viewModel.stockApiService.getStockList(currentUserShopId, 1, 100)

        if (response.isSuccessful) {
            val body = response.body()
            if (body != null && body.code == 200) {
                val data = body.data
                if (data != null) {
                    // 设置库存列表
                    viewModel._stockList.value = data.list
                    viewModel._state.value = SalesmanStockUiState.EquityRow
                } else {
                    viewModel._state.value = SalesmanStockUiState.Error("数据为空")
                }
            } else {
                val errorMsg = body?.msg ?: "未知错误"
                viewModel._state.value = SalesmanStockUiState.Error(errorMsg)
            }
        } else {
            viewModel._state.value = SalesmanStockUiState.Error("网络请求失败")
        }
    } catch (e: Exception) {
        viewModel._state.value = SalesmanStockUiState.Error(e.message ?: "网络异常")
    }
}
