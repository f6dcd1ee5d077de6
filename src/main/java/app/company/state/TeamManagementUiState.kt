/*
 * Immutable snapshot of the team management screen; teamTypes may hold null entries, while
 * teamList cannot.
 */
package app.company.state

import com.bribelix.android.company.api.TeamTypeItem

data class TeamManagementUiState(
    val isLoading: Boolean,
    val teamTypes: List<TeamTypeItem?>,
    val selectedType: TeamTypeItem?,
    val teamList: List<com.bribelix.android.company.api.TeamItem>,
    val total: Int,
    val error: String?
)
