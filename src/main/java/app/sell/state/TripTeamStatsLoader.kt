/*
 * Loads the team list and publishes it into the view model's state. Loading is set and the old
 * error cleared first, then the state is replaced with the list or an error.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.TripTeamStatsViewModel

suspend fun TripTeamStatsLoader(viewModel: TripTeamStatsViewModel) {
    viewModel._state.value = viewModel._state.value.copy(isLoading = true, error = null)
    try {
        val response = viewModel.tripApiService.getTripTeamList()
        // Both an HTTP success and a body code of 200 are required; a null body fails this check.
        if (response.isSuccessful && response.body()?.code == 200) {
            viewModel._state.value = viewModel._state.value.copy(isLoading = false, teamList = response.body()?.data?.list ?: emptyList())
        } else {
            viewModel._state.value = viewModel._state.value.copy(isLoading = false, error = response.body()?.msg ?: "\u83b7\u53d6\u6570\u636e\u5931\u8d25")
        }
    } catch (e: Exception) {
        // If the exception has no message, a fixed fallback text is used instead.
        viewModel._state.value = viewModel._state.value.copy(isLoading = false, error = e.message ?: "\u7f51\u7edc\u5f02\u5e38")
    }
}
