package app.ui.compose

import androidx.lifecycle.viewModelScope
import app.company.state.submitStockTransferCoroutine
import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel
import kotlinx.coroutines.launch

/**
 * Kotlin form of TeamMemberAddStockRefreshAction.java. Mode 1 clears the shop; mode 0 submits the transfer as
 * type 1, any other mode as type 11, in the view model's scope.
 */
class TeamMemberAddStockRefreshAction(
    val viewModel: TeamMemberAddStockViewModel,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.viewModelScope.launch { submitStockTransferCoroutine(viewModel, 1) }
            1 -> viewModel.clearShop()
            else -> viewModel.viewModelScope.launch { submitStockTransferCoroutine(viewModel, 11) }
        }
    }
}
