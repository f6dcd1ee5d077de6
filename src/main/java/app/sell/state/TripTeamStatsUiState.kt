package app.sell.state

/**
 * TripTeamStatsLoader clears error before each request and sets it on failure.
 */
data class TripTeamStatsUiState(
    val isLoading: Boolean,
    val teamList: List<TripTeamMember>,
    val error: String?
)
