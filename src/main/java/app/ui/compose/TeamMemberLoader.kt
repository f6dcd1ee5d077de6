/*
 * Starts salesman-selection loading for one team on the view model's own coroutine scope.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import app.company.state.LoadSalesmanSelectionAction
import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel
import kotlinx.coroutines.launch

/**
 * 在 viewModelScope 中按 teamId 启动加载。
 */
class TeamMemberLoader(
    private val viewModel: TeamMemberSelectionViewModel,
    private val teamId: String
) {
    operator fun invoke() {
        // The call returns at once, and the launched work is cancelled with viewModelScope when
        // the view model is cleared.
        viewModel.viewModelScope.launch { LoadSalesmanSelectionAction(viewModel, teamId)() }
    }
}
