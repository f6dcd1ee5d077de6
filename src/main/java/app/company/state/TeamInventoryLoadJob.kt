/*
 * Loads stock for a team and turns it into per-member totals on TripMemberInventoryViewModel's
 * uiState. It sets a loading flag and calls the team stock API, or the trip stock API when no team
 * id is given. It groups the returned items by shop, then either replaces the state with the
 * grouped result or copies an error message into it. HTTP failures, non-200 codes, a missing body
 * and thrown exceptions each end loading with their own message.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.TripMemberInventoryViewModel

/**
 * 加载团队成员库存数据
 */
suspend fun loadTeamInventory(
    viewModel: TripMemberInventoryViewModel,
    teamId: String?
) {
    viewModel.uiState.value = viewModel.uiState.value.copy(
        isLoading = true,
        error = null
    )

    try {
        // 调用API获取当前团队库存
        val response = if (teamId != null) {
            viewModel.stockApi.getTeamStockList(teamId)
        } else {
            // 如果没有团队ID，回退到拼团库存API
            viewModel.stockApi.getTripStock(1, 9999)
        }

        if (response.isSuccessful) {
            response.body()?.let { result ->
                if (result.code == 200) {
                    val stockList = result.data?.list ?: emptyList()
                    // 按店铺分组，汇总每个成员的可用与冻结库存
                    val groupedByMember = stockList.groupBy { it.shopId }
                    val teamMemberStocks = groupedByMember.map { (shopId, items) ->
                        val user = items.first().user
                        // For example, available stock of 3 and 5 for one shop gives
                        // totalInBagStock 8.
                        val totalAvailable = items.sumOf { it.availableStock }
                        val totalFrozen = items.sumOf { it.frozenStock }
                        TeamMemberStock(
                            shopId = shopId,
                            userInfo = user,
                            stockItems = items,
                            totalInBagStock = totalAvailable,
                            totalFrozenStock = totalFrozen
                        )
                    }
                    // A fresh state is built rather than copied, so any other fields take their
                    // constructor defaults.
                    viewModel.uiState.value = TripMemberInventoryState(
                        isLoading = false,
                        teamMemberStocks = teamMemberStocks,
                        error = null
                    )
                } else {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        isLoading = false,
                        error = result.msg ?: "获取数据失败"
                    )
                }
            } ?: run {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    error = "响应数据为空"
                )
            }
        } else {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = "网络请求失败: ${response.code()}"
            )
        }
    } catch (e: Exception) {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            isLoading = false,
            error = "请求异常: ${e.message}"
        )
    }
}
