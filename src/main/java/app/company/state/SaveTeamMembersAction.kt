package app.company.state

import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel

class SaveTeamMembersAction(
    private val viewModel: TeamMemberSelectionViewModel
) {
    /**
     * Sends the IDs of the team's current members that are no longer selected (the request's
     * userIds are the users to move out). Any userId that is null or not numeric is dropped.
     */
    suspend operator fun invoke() {
        viewModel.apply {
            _uiState.value = _uiState.value.copy(isSubmitting = true, submitError = null)
            
            try {
                // teamId is the one stored in state when the selection was loaded.
                val teamId = _uiState.value.teamId
                // 获取当前团队的所有成员ID
                val currentTeamMembers = repository.getTeamMembers(teamId)
                val currentMemberIds = if (currentTeamMembers?.code == 200) {
                    currentTeamMembers.data.list.map { it.userId.toString() }
                } else emptyList()
                // 同步本地状态中的成员ID到服务器: the members no longer selected leave the team
                val localMemberIds = _uiState.value.memberSelections
                    .filter { !it.isSelected && it.salesman.userId?.toString() in currentMemberIds }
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
                    // Thrown so that a null or non-200 response shares the catch path, and its msg
                    // becomes submitError.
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
