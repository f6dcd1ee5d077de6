/*
 * Loads settlement figures for a team from the repository and copies them into UI state. It
 * records an error message instead when the result is null, its code isn't 200, or the call
 * throws.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.TeamSettlementViewModel

suspend fun TeamSettlementViewModel.load(teamId: String) {
    // Clears any previous error as loading starts, so an old message isn't shown during the
    // request.
    uiState.value = uiState.value.copy(isLoading = true, error = null)

    try {
        val result = repository.getTeamSettlementData(teamId)
        if (result != null && result.code == 200) {
            uiState.value = uiState.value.copy(
                isLoading = false,
                stockNums = result.data.stockNums,
                inNums = result.data.inNums,
                saleMoney = result.data.saleMoney,
                saleNums = result.data.saleNums,
                teamList = result.data.teamList,
                receivedMoney = result.data.receivedMoney,
                receivableMoney = result.data.receivableMoney,
                error = null
            )
        } else {
            uiState.value = uiState.value.copy(
                isLoading = false,
                error = result?.msg ?: "获取团队结算数据失败"
            )
        }
    } catch (e: Exception) {
        uiState.value = uiState.value.copy(
            isLoading = false,
            error = e.message ?: "获取团队结算数据失败"
        )
    }
}
