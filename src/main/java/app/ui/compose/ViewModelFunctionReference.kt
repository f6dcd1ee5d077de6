/*
 * Applies one state change to the view model held as the bound receiver of a function reference,
 * and the index picks both the view model type and the change. The changes set a salesman name, a
 * filter option or a merchant fee field, or toggle a salesman id in a set. Switching a refund type
 * or a history tab also empties the list and starts a reload.
 */
package app.ui.compose

import app.company.state.BuyCountOption
import app.company.state.ProductOption
import app.sell.state.LoadReceiveHistoryTask
import com.bribelix.android.company.viewmodel.CustomerDebtViewModel
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import com.bribelix.android.company.viewmodel.RefundStockListViewModel
import com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel
import com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The first six arguments go straight to FunctionReference, whose receiver the branches cast to a
 * view model; index stays fixed for each instance.
 */
class ViewModelFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * If receiver or p1 does not match the type its branch expects, the cast throws and no state
     * changes.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val salesmanName = p1 as String
                val viewModel = receiver as com.bribelix.android.company.viewmodel.CustomerDebtViewModel
                // update reruns its lambda until it writes against an unchanged value, whereas the
                // other branches read value and assign a copy in two separate steps.
                viewModel.state.update { it.copy(salesmanName = salesmanName) }
            }
            1 -> {
                val viewModel = receiver as com.bribelix.android.company.viewmodel.CustomerFilterViewModel
                viewModel.state.value =
                    viewModel.state.value.copy(selectedProduct = p1 as ProductOption)
            }
            2 -> {
                val viewModel = receiver as com.bribelix.android.company.viewmodel.CustomerFilterViewModel
                viewModel.state.value =
                    viewModel.state.value.copy(selectedBuyCount = p1 as BuyCountOption)
            }
            3 -> {
                val viewModel = receiver as EditPricingTemplateViewModel
                val salesmanId = p1 as String
                // Copies the selection so the set held in state is not changed in place; with {a,
                // b}, passing a gives {b} and passing c gives {a, b, c}.
                val salesmenIds = viewModel.state.value.selectedSalesmanIds.toMutableSet()
                if (salesmanId in salesmenIds) {
                    salesmenIds.remove(salesmanId)
                } else {
                    salesmenIds.add(salesmanId)
                }
                viewModel.state.value =
                    viewModel.state.value.copy(selectedSalesmanIds = salesmenIds)
            }
            4 -> {
                val type = p1 as Int
                val viewModel = receiver as RefundStockListViewModel
                // Choosing the type already selected does nothing, so no reload starts; otherwise
                // items are emptied and page is reset to 1 before loadList runs.
                if (viewModel.currentState().selectedType != type) {
                    viewModel.updateState(
                        viewModel.currentState().copy(
                            items = emptyList(),
                            selectedType = type,
                            page = 1
                        )
                    )
                    viewModel.loadList()
                }
            }
            5 -> {
                val viewModel = receiver as MerchantFeeSettingViewModel
                viewModel.uiState.value =
                    viewModel.uiState.value.copy(isEnabled = p1 as Boolean)
            }
            6 -> {
                val viewModel = receiver as MerchantFeeSettingViewModel
                viewModel.uiState.value =
                    viewModel.uiState.value.copy(status = p1 as String)
            }
            7 -> {
                val viewModel = receiver as MerchantFeeSettingViewModel
                viewModel.uiState.value =
                    viewModel.uiState.value.copy(rechargeAmount = p1 as String)
            }
            else -> {
                // Reached for index 8 and for any other index not listed above.
                val tab = p1 as Int
                val viewModel = receiver as SalesmanReceiveHistoryViewModel
                val currentState = viewModel.historyState.value
                if (currentState.selectedTab != tab) {
                    viewModel.historyState.value =
                        currentState.copy(
                            selectedTab = tab,
                            historyList = emptyList(),
                            currentPage = 1,
                            hasMore = true
                        )
                    // The load starts only after the new tab, empty list, page 1 and hasMore are
                    // stored, and it runs in viewModelScope, so it is cancelled when the view
                    // model is cleared.
                    viewModel.viewModelScope.launch(block = LoadReceiveHistoryTask(false, viewModel, null))
                }
            }
        }
        return Unit
    }
}
