/*
 * Fetches the trip team list and writes loading, list or error into the view model's statsState,
 * which callers observe.
 */
package app.defaults

import com.bribelix.android.growth.viewmodel.TripTeamStatsViewModel

class TripTeamStatsLoader(private val viewModel: TripTeamStatsViewModel) {

    suspend fun load() {
        val state = viewModel.statsState.value
        // Marks loading and clears the old error before the request, keeping the current teamList.
        viewModel.statsState.value = state.copy(isLoading = true, error = null)
        try {
            val response = viewModel.tripApiService.getTripTeamList()
            // Success needs both an HTTP success and a body code of 200.
            if (response.isSuccessful && response.body()?.code == 200) {
                val data = response.body()?.data
                // State is re-read after the suspending call, and a missing list becomes empty.
                viewModel.statsState.value = viewModel.statsState.value.copy(
                    isLoading = false,
                    teamList = data?.list ?: emptyList()
                )
            } else {
                viewModel.statsState.value = viewModel.statsState.value.copy(
                    isLoading = false,
                    error = response.body()?.msg ?: "获取数据失败"
                )
            }
        } catch (e: Exception) {
            // Exceptions also clear isLoading, using their message or a fallback text.
            viewModel.statsState.value =
                    viewModel.statsState.value.copy(
                        isLoading = false,
                        error = e.message ?: "网络异常"
                    )
        }
    }
}
