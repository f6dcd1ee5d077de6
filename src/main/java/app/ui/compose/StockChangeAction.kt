/*
 * Builds a click handler that launches confirmStockAction for the change's id, passing 1 for kind
 * 0 and 2 for any other kind.
 */
package app.ui.compose

import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel
import androidx.lifecycle.viewModelScope
import app.company.state.confirmStockAction
import kotlinx.coroutines.launch

/**
 * 按类型在 ViewModel 作用域中启动对应的库存变更任务。
 */
internal fun StockChangeAction(kind: Int, viewModel: TripStockHistoryViewModel, change: StockChange): () -> Unit = {
    when (kind) {
        0 -> {
            val id = change.id
            // Launched in viewModelScope, so the coroutine is cancelled when the view model is
            // cleared.
            viewModel.viewModelScope.launch { confirmStockAction(viewModel, id, 1) }
        }
        else -> {
            val id = change.id
            viewModel.viewModelScope.launch { confirmStockAction(viewModel, id, 2) }
        }
    }
}
