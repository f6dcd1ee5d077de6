/*
 * Starts view-model loads chosen by role: "salesman" and "trip_team" make one call, and every
 * other role string makes four.
 */
package app.sell.ui

import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.viewmodel.SellViewModel
import kotlinx.coroutines.launch

class SellDataLoader(
    private val role: String,
    private val viewModel: SellViewModel
) {
    fun load() {
        if (role == "salesman" || role == "trip_team") {
            viewModel.loadSalesmanData()
        } else {
            // Each load is launched separately in viewModelScope, so the loads run concurrently,
            // finish in no fixed order and are cancelled with the view model.
            viewModel.viewModelScope.launch {
                viewModel.loadTopRanking()
            }

            viewModel.viewModelScope.launch {
                viewModel.loadSalesManage()
            }

            viewModel.viewModelScope.launch {
                viewModel.loadTeamList()
            }
            viewModel.viewModelScope.launch {
                viewModel.fetchBattleReport()
            }
        }
    }
}
