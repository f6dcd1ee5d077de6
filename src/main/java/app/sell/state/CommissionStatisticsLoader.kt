/*
 * Loads commission statistics for the view model's date range and publishes the outcome into its
 * state flow. It first sets loading and clears any previous error, then calls the API and replaces
 * the state with either the list and total or an error message; each of the three outcome branches
 * also clears the loading flag.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.CommissionStatisticsViewModel

suspend fun CommissionStatisticsLoader(viewModel: CommissionStatisticsViewModel) {
    viewModel._state.value = viewModel._state.value.copy(isLoading = true, error = null)
    try {
        // Both dates are widened to whole days: " 00:00:00" is appended to the start and "
        // 23:59:59" to the end; the "1,3" argument is passed as given.
        val response = viewModel.commissionApiService.getCommissionStatistics("1,3", viewModel._state.value.startTime + " 00:00:00", viewModel._state.value.endTime + " 23:59:59")
        if (response.isSuccessful) {
            val body = response.body()
            // A successful HTTP response still goes to the error branch unless the body's code is
            // 200, and a null body lands there too.
            if (body?.code == 200) {
                val data = body.data
                // A missing list or total becomes an empty list or 0; the previous values are not
                // kept.
                viewModel._state.value = viewModel._state.value.copy(isLoading = false, commissionList = data?.list ?: emptyList(), totalCommission = data?.totalCommission ?: 0L)
            } else {
                viewModel._state.value = viewModel._state.value.copy(isLoading = false, error = body?.msg ?: "\u83b7\u53d6\u6570\u636e\u5931\u8d25")
            }
        } else {
            viewModel._state.value = viewModel._state.value.copy(isLoading = false, error = "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25")
        }
    } catch (e: Exception) {
        viewModel._state.value = viewModel._state.value.copy(isLoading = false, error = "\u7f51\u7edc\u9519\u8bef: ${e.message}")
    }
}
