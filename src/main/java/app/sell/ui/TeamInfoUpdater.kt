package app.sell.ui

import com.bribelix.android.sell.viewmodel.TripTeamDetailViewModel
import kotlinx.coroutines.flow.update

class TeamInfoUpdater(
    private val viewModel: TripTeamDetailViewModel,
    private val teamId: String,
    private val teamName: String
) {
    // Stores the team id and name in the view model state, then reloads the detail.
    suspend operator fun invoke() {
        // The state is updated before loadDetail runs, so the reload already sees this id and
        // name.
        viewModel.stateMutable.update { it.copy(teamId = teamId, teamName = teamName) }
        viewModel.loadTripDetail()
    }
}
