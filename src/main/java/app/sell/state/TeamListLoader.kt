/*
 * Fills SellViewModel's teamsFlow with the team report. It first sets a loading flag, then calls
 * repository.refreshDashboard. On success it writes a new state holding data.teamReport. A failed
 * result or a thrown exception instead copies the current teamsState() with loading off and an
 * error message.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.SellViewModel

class TeamListLoader(
    private val viewModel: SellViewModel
) {
    suspend fun load() {
        // The loading flag is set before the request so the UI can show progress while it waits.
        viewModel.teamsFlow.value = (viewModel.teamsState().copy(isLoading = true))
        try {
            viewModel.repository.refreshDashboard()
                .onSuccess { data ->
                    viewModel.teamsFlow.value = (
                        BattleTeamsState(
                            isLoading = false,
                            teamList = data.teamReport,
                            error = null
                        )
                    )
                }
                .onFailure { e ->
                    Log.w("SellViewModel", "获取团队列表失败: ${e.message}", e)
                    viewModel.teamsFlow.value = (
                        viewModel.teamsState().copy(isLoading = false, error = e.message ?: "获取团队列表失败")
                    )
                }
        } catch (e: Exception) {
            // Exceptions thrown outside the Result path get a network-failure message prefix.
            viewModel.teamsFlow.value = (
                viewModel.teamsState().copy(isLoading = false, error = "网络连接失败: ${e.message}")
            )
        }
    }
}
