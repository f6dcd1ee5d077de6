/*
 * Reads the current user's teamStockShopId and copies the given arguments and that id into uiState
 * with the error cleared. It then refreshes the history without a loading indicator.
 */
package app.company.state

import app.user.UserInfo
import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel
import kotlinx.coroutines.flow.first

suspend fun loadStockHistory(viewModel: TripStockHistoryViewModel, stockNo: String, startTime: String, endTime: String) {
    // Reads the current user from the user flow (teamFlow).
    val userInfo: UserInfo? = viewModel.userManager.teamFlow.first()
    val teamStockShopId = userInfo?.teamStockShopId
    // A null user gives a null teamStockShopId.
    viewModel.uiState.value = viewModel.uiState.value.copy(type = stockNo, fromShopId = startTime, toShopId = endTime, teamStockShopId = teamStockShopId, error = null)
    viewModel.refreshHistory(showLoading = false)
}
