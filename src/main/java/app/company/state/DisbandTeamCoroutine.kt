/*
 * Disbands one team through the view model's repository, raising isLoading for the call and
 * clearing it on every outcome. A code 200 response fires onSuccess and then re-selects the
 * current type; a null or non-200 response, or a thrown exception, reports a message through
 * onError.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.TeamManagementViewModel

/**
 * 解散团队
 */
class DisbandTeamCoroutine(
    private val viewModel: TeamManagementViewModel,
    private val teamId: String,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit
) {
    suspend operator fun invoke() {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(isLoading = true)

        try {
            val response = viewModel.repository.disbandTeam(teamId)
            if (response != null && response.code == 200) {
                viewModel.mutableState.value = viewModel.mutableState.value.copy(isLoading = false)
                // onSuccess runs before the re-selection below, and that re-selection is skipped
                // when selectedType is null.
                onSuccess()
                // 解散成功后刷新列表
                viewModel.mutableState.value.selectedType?.let { viewModel.selectType(it.value) }
            } else {
                viewModel.mutableState.value = viewModel.mutableState.value.copy(isLoading = false)
                onError(response?.msg ?: "解散团队失败")
            }
        } catch (e: Exception) {
            viewModel.mutableState.value = viewModel.mutableState.value.copy(isLoading = false)
            onError(e.message ?: "解散团队失败")
        }
    }
}
