/*
 * Builds the member-selection list for one team. It fetches the team's members and then all
 * salesmen, and marks each salesman whose user id matches a member's. A failed request counts as
 * an empty list for its side instead of stopping the build. The final state carries the teamId and
 * at most one error message.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel

class LoadSalesmanSelectionAction(
    private val viewModel: TeamMemberSelectionViewModel,
    private val teamId: String
) {
    suspend operator fun invoke() {
        viewModel.apply {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            
            // 获取团队成员
            val teamMembersResponse = repository.getTeamMembers(teamId)
            val teamMembers = if (teamMembersResponse?.code == 200) {
                teamMembersResponse.data.list
            } else {
                emptyList()
            }
            
            // 获取所有业务员列表
            val allSalesmenResponse = repository.getSalesmanList(
                page = 0,
                size = 999, // 获取所有业务员
                search = null,
                teamId = null // 不指定团队ID，获取所有业务员
            )
            val allSalesmen = if (allSalesmenResponse?.code == 200) {
                allSalesmenResponse.data?.list ?: emptyList()
            } else {
                emptyList()
            }
            
            // 构建选择列表，标记已经是团队成员的业务员
            val teamMemberIds = teamMembers.map { it.userId.toString() }.toSet()
            val memberSelections = allSalesmen.map { salesman ->
                MemberSelection(
                    salesman = salesman,
                    isSelected = salesman.userId?.toString()?.let { it in teamMemberIds } ?: false
                )
            }
            
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                memberSelections = memberSelections,
                teamId = teamId,
                error = when {
                    // The team-member error is checked first, so if both requests fail only its
                    // message is shown.
                    teamMembersResponse?.code != 200 -> teamMembersResponse?.msg ?: "获取团队成员失败"
                    allSalesmenResponse?.code != 200 -> allSalesmenResponse?.msg ?: "获取业务员列表失败"
                    else -> null
                }
            )
        }
    }
}
