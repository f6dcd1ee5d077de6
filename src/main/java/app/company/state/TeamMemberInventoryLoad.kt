/*
 * Fetches distribution stock in a single large request and regroups it per shop into
 * TeamMemberStock entries for the inventory screen. isLoading is set and error cleared before the
 * call. Every outcome clears isLoading, with distinct messages for a thrown exception, an HTTP
 * failure, an empty body or a non-200 body code.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.TeamMemberInventoryViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.teamMemberInventoryLoad(viewModel: TeamMemberInventoryViewModel) {
    val state = viewModel.uiState
    try {
        state.value = state.value.copy(isLoading = true, error = null)
        // 拉全量分销库存
        val resp = viewModel.stockApi.getDistributionStock(1, 9999)
        if (resp.isSuccessful) {
            val body = resp.body()
            if (body != null) {
                if (body.code == 200) {
                    val allStocks = body.data?.list ?: emptyList()
                    // 按成员分组
                    val grouped = allStocks.groupBy { it.shopId }
                    val teamMemberStocks = grouped.map { (shopId, stocks) ->
                        val user = stocks.first().user
                        // The totals add up every row of the shop: rows with availableStock 5 and
                        // 3 give a totalInBagStock of 8.
                        TeamMemberStock(
                            shopId = shopId,
                            userInfo = user,
                            stockItems = stocks,
                            totalInBagStock = stocks.sumOf { it.availableStock },
                            totalFrozenStock = stocks.sumOf { it.frozenStock }
                        )
                    }
                    // Success replaces the whole state with a new instance rather than a copy of
                    // the old one.
                    state.value = TeamMemberInventoryState(
                        isLoading = false,
                        teamMemberStocks = teamMemberStocks,
                        error = null
                    )
                } else {
                    state.value = state.value.copy(
                        isLoading = false,
                        error = body.msg ?: "获取数据失败"
                    )
                }
            } else {
                state.value = state.value.copy(
                    isLoading = false,
                    error = "响应数据为空"
                )
            }
        } else {
            state.value = state.value.copy(
                isLoading = false,
                error = "网络请求失败: ${resp.code()}"
            )
        }
    } catch (e: Exception) {
        state.value = state.value.copy(
            isLoading = false,
            error = "请求异常: ${e.message}"
        )
    }
}
