/*
 * Immutable state that TripTeamStatsLoader replaces via copy on each update.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.TripTeamStatsItem

data class TripTeamStatsUiState(
    val isLoading: Boolean,
    val teamList: List<TripTeamStatsItem>,
    val error: String?
)
