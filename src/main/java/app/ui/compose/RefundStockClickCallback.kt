/*
 * A click callback on the refund stock list that confirms one stock change by id through
 * ConfirmSellerListAction. The action runs in a coroutine launched in the view model's scope. Both
 * branches are the same apart from the status code.
 */
package app.ui.compose

import app.company.state.ConfirmSellerListAction
import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.viewmodel.RefundStockListViewModel
import kotlinx.coroutines.launch

/**
 * actionType 0 confirms with code 2 (refused); any other value uses 1 (received). Each click
 * launches its own request.
 */
class RefundStockClickCallback(private val viewModel: RefundStockListViewModel, private val stockChange: StockChange, private val actionType: Int) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {// TypeB
                viewModel.viewModelScope.launch {
                    // The last argument is an empty lambda, so this callback adds no follow-up
                    // step of its own.
                    ConfirmSellerListAction(
                        viewModel,
                        stockChange.id,
                        2,
                        {}
                    )()
                }
            }
            else -> {// TypeC
                viewModel.viewModelScope.launch {
                    ConfirmSellerListAction(
                        viewModel,
                        stockChange.id,
                        1,
                        {}
                    )()
                }
            }
        }
    }
}
