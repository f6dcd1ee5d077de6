/*
 * Loads the team list of one type into viewModel.mutableState, setting isLoading before the
 * request and clearing it on every outcome. For type "2" it also starts one
 * LoadTeamRemarkCoroutine per loaded team in viewModelScope. load returns without waiting for
 * them.
 */
package app.company.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.viewmodel.TeamManagementViewModel
import kotlinx.coroutines.launch

class TeamListLoader(
    private val viewModel: TeamManagementViewModel,
    private val type: String
) {

    suspend fun load() {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(isLoading = true, error = null)

        try {
            // The second argument is always 1, whatever type is passed.
            val response = viewModel.repository.getTeamList(type, 1)
            if (response != null && response.code == 200) {
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    isLoading = false,
                    teamList = response.data.list,
                    total = response.data.total,
                    error = null
                )
                // Each remark load is launched and not awaited, so the loads run alongside each
                // other and may finish after load returns. Because they run in viewModelScope,
                // they are cancelled when the view model is cleared.
                if (type == "2") {
                    response.data.list.forEach { team ->
                        val teamId = team.id
                        viewModel.viewModelScope.launch {
                            LoadTeamRemarkCoroutine(viewModel, teamId)()
                        }
                    }
                }
            } else {
                // Reached when the response is null or its code is not 200. teamList and total
                // keep their previous values.
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    isLoading = false,
                    error = response?.msg ?: "获取团队列表失败"
                )
            }
        } catch (e: Exception) {
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                isLoading = false,
                error = e.message ?: "获取团队列表失败"
            )
        }
    }
}
