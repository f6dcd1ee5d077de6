/*
 * Loads stock for the current team's shop into SalesmanRefundStockViewModel. It sets Loading and
 * then takes the first teamFlow value. If that value is null, it sets Error and returns before any
 * fetch. Otherwise it stores the ids in queryCode and queryName and requests page 1 with a size of
 * 9999.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel
import kotlinx.coroutines.flow.first
import app.sell.repository.fetchStockList

class SalesmanRefundStockLoadCoroutine(
    private val viewModel: SalesmanRefundStockViewModel
) {
    suspend operator fun invoke() {
        viewModel.itemsState.value = ResultState.Loading
        val userInfo = viewModel.userManager.teamFlow.first()
            ?: run {
                viewModel.itemsState.value = ResultState.Error("获取用户信息失败")
                return
            }
        viewModel.queryCode = userInfo.userShopId
        viewModel.queryName = userInfo.teamStockShopId

        viewModel.sellRepository.fetchStockList(userInfo.userShopId, 1, 9999)
            .onSuccess { data ->
                viewModel.selectedState.value = data.list.filter { it.availableStock != 0 }
                viewModel.itemsState.value = ResultState.Success
            }
            .onFailure {
                viewModel.itemsState.value = ResultState.Error(it.message ?: "获取库存信息失败")
            }
    }
}
