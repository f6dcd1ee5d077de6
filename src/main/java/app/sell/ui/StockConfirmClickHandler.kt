/*
 * Acts as a click callback for one stock change. Each call picks a status from the option index
 * and starts confirmSellerStock for the change's id in the view model's coroutine scope. invoke
 * returns at once without waiting for the request, and the completion callback it passes is empty,
 * so nothing here reacts to the result.
 */
package app.sell.ui

import com.bribelix.android.company.api.StockChange
import com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel

import androidx.lifecycle.viewModelScope
import app.sell.state.confirmSellerStock
import kotlinx.coroutines.launch

public class StockConfirmClickHandler(private val viewModel: SalesmanConfirmStockViewModel, private val details: StockChange, private val index: Int) : () -> Unit {
    public override fun invoke() {
        val status: Int
        val mode: ConfirmStockMode
        val id: String
        // Index 0 rejects with status 2 (refused). Every other index, including negative ones,
        // confirms with status 1 (received).
        when (this.index) {
            0 -> {
                id = this.details.id
                mode = ConfirmStockMode.REJECT
                status = 2
            }
            else -> {
                id = this.details.id
                mode = ConfirmStockMode.CONFIRM
                status = 1
            }
        }
        // viewModelScope ties the request to the view model's lifetime, not to the UI that
        // triggered the click.
        this.viewModel.viewModelScope.launch { viewModel.confirmSellerStock(id, status) {} }
    }
}
