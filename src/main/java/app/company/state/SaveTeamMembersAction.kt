/*
 * Sends the salesmen marked as selected for the team stored in the shared UI state, and reports
 * the outcome through isSubmitting, submitSuccess and submitError. Only selections whose userId
 * parses as an integer are sent; others are dropped. A non-200 reply is thrown as an exception, so
 * it shares one catch path with repository failures.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel

class SaveTeamMembersAction(
    private val viewModel: TeamMemberSelectionViewModel
) {
    suspend operator fun invoke() {
        viewModel.apply {
            _uiState.value = _uiState.value.copy(isSubmitting = true, submitError = null)
            
            try {
                // The load action stores teamId in this state, so it needs to run before this
                // action.
                val teamId = _uiState.value.teamId
                // 获取当前团队的所有成员ID
                val currentTeamMembers = repository.getTeamMembers(teamId)
                if (currentTeamMembers?.code == 200) {
                    val currentMemberIds = currentTeamMembers.data.list.map { it.userId }
                }
                // 同步本地状态中的成员ID到服务器
                val localMemberIds = _uiState.value.memberSelections
                    .filter { it.isSelected }
                    .mapNotNull { it.salesman.userId?.toIntOrNull() }
                    .toList()
                
                // 更新服务器端的成员列表
                val response = repository.removeUserFromTeam(
                    teamId,
                    localMemberIds
                )
                
                if (response?.code == 200) {
                    _uiState.value = _uiState.value.copy(
                        isSubmitting = false,
                        submitSuccess = true
                    )
                } else {
                    // A null response or a missing msg falls back to the fixed message.
                    throw Exception(response?.msg ?: "保存成员失败")
                }
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    isSubmitting = false,
                    submitError = e.message ?: "提交失败"
                )
            }
        }
    }
}
