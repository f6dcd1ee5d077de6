/*
 * Team info state set by fetchTeamInfo: Loading, then Success with a possibly empty list, or
 * Error.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.TeamInfoResponse

sealed class TeamInfoState {
    data object Loading : TeamInfoState()
    data object OperatingRow:TeamInfoState()
    data class Success(val teamInfoList: List<TeamInfoResponse.TeamInfo>) : TeamInfoState()
    data class Error(val message: String) : TeamInfoState()
}
