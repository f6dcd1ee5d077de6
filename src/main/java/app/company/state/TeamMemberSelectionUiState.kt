package app.company.state

/**
 * 团队成员选择界面的UI状态
 */
data class TeamMemberSelectionUiState(
    val isLoading: Boolean,
    val memberSelections: List<MemberSelection>,
    val isAllSelected: Boolean,
    val teamId: String,
    val error: String?,
    val isSubmitting: Boolean,
    val submitSuccess: Boolean,
    val submitError: String?
)
