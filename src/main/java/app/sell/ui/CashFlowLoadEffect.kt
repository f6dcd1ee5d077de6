/*
 * Launches the wallet refresh in the view model's scope and returns without awaiting it.
 */
package app.sell.ui

import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.viewmodel.CashFlowStatementViewModel
import kotlinx.coroutines.launch

suspend fun CashFlowLoadEffect(viewModel: CashFlowStatementViewModel, walletId: String) {
    viewModel.viewModelScope.launch {
        viewModel.refresh(walletId)
    }
}
