/*
 * Screen state for team stats: loading flag, team list, error text.
 */
package app.defaults

import com.bribelix.android.sell.data.model.TripTeamStatsItem

data class TripTeamStatsUiState(
        val isLoading: Boolean = false,
        val teamList: List<TripTeamStatsItem>,
        val error: String? = null
)
