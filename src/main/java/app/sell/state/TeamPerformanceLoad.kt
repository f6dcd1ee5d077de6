/*
 * Loads one team's performance for a date range into the view model's state. It sets the loading
 * flag first and clears any old error before the request, so the UI shows a spinner without a
 * stale error message.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.TeamPerformanceViewModel
import java.util.Calendar
import app.sell.repository.getTeamPerformance

internal class TeamPerformanceLoad(
    private val viewModel: TeamPerformanceViewModel,
    private val startDate: Calendar,
    private val endDate: Calendar,
    private val teamId: String,
) {

    suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(isLoading = true, error = null)
        val startDateStr = viewModel.formatDate(startDate, true)
        val endDateStr = viewModel.formatDate(endDate, false)
        // On success the whole state is rebuilt from the report and the two money totals, which
        // drops the loading flag and any error.
        viewModel.api.getTeamPerformance(teamId, startDateStr, endDateStr)
            .onSuccess { data ->
                viewModel.state.value = TeamPerformanceState(
                    isLoading = false,
                    teamReport = data.teamReport,
                    totalReceivable = data.receivableMoney,
                    totalReceived = data.receivedMoney,
                    error = null
                )
            }
            .onFailure { error ->
                Log.w("TeamPerformanceVM", "Load team performance failed", error)
                // On failure the previous report and totals stay in place. Only the loading flag
                // and the error change, with a fixed fallback text when the error has no message.
                viewModel.state.value = viewModel.state.value.copy(
                    isLoading = false,
                    error = error.message ?: "获取分队业绩失败"
                )
            }
    }
}
