/*
 * Fetches the stock list for the current user's team stock shop, stores it as the manager list and
 * then merges stock items. Each failure path (HTTP error, missing body, non-200 business code,
 * missing data, thrown exception) clears isLoading and sets its own error message. If the team
 * flow emits no user, the function returns before any state is changed.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel
import kotlinx.coroutines.flow.first

/**
 * 加载当前用户门店库存列表，并合并库存项更新 uiState。
 */
suspend fun loadStockListCoroutine(viewModel: TeamMemberAddStockViewModel) {
    try {
        val user = viewModel.userManager.teamFlow.first() ?: return
        // isTripTeam is true when the user's role names contain trip_team.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            isLoading = true,
            isTripTeam = user.roleNames.contains("trip_team")
        )

        val currentTeamId = user.teamStockShopId
        // Only page 1 is requested, with a page size of 99; later pages are never fetched here.
        val response = viewModel.stockApi.getStockList(
            currentTeamId, 1, 99
        )
        if (response.isSuccessful) {
            response.body()?.let { apiResponse ->
                if (apiResponse.code == 200) {
                    apiResponse.data?.let { data ->
                        viewModel.uiState.value = viewModel.uiState.value.copy(
                            isLoading = false,
                            managerStockList = data.list,
                            error = null
                        )
                        // The merge is called only after managerStockList holds the new list, and
                        // never on a failure path.
                        TeamMemberAddStockViewModel.Companion.mergeStockItems(viewModel)
                    } ?: run {
                        viewModel.uiState.value = viewModel.uiState.value.copy(
                            isLoading = false,
                            error = "返回数据为空"
                        )
                    }
                } else {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        isLoading = false,
                        error = apiResponse.msg ?: "业务错误"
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
            error = "网络异常: ${e.message}"
        )
    }
}
