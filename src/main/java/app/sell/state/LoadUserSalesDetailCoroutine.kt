/*
 * Fetches one user's sales detail for a date range and exposes it through three separate
 * view-model values: a loading flag, error text and the detail data.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.UserSalesDetailViewModel

suspend fun loadUserSalesDetail(
    viewModel: UserSalesDetailViewModel,
    userId: String,
    startDate: String,
    endDate: String
) {
    viewModel.loadingState.value = true
    viewModel.errorState.value = null
    // Old data and error are cleared first so a stale result is not shown during a reload.
    viewModel.salesDetailState.value = null

    try {
        val data = viewModel.sellRepository.fetchUserSalesDetail(userId, startDate, endDate)
        if (data != null) {
            viewModel.salesDetailState.value = data
        } else {
            viewModel.errorState.value = "获取销售明细失败"
        }
    } catch (e: Exception) {
        viewModel.errorState.value = e.message ?: "获取销售明细失败"
        viewModel.salesDetailState.value = null
    } finally {
        // Runs after success, a null result or an exception, so the loading flag always drops.
        viewModel.loadingState.value = false
    }
}
