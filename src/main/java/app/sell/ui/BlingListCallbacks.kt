/*
 * Turns an order id into a coroutine launched in the view model's scope, choosing one of three
 * order routines by an integer kind fixed at construction, so instances can be passed wherever a
 * (String) -> Unit callback is expected.
 */
package app.sell.ui

import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import app.sell.state.OrderStatusPollTask
import app.sell.state.verifyBillingTask
import app.sell.state.checkPaidOrderRoutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BlingListCallbacks(
    private val viewModel: SellBlingListViewModel,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(orderId: String) {
        // Any kind other than 0 or 1 falls through to the paid-order check, so an unexpected kind
        // still runs that routine.
        when (kind) {
            KIND_POLL_ORDER_STATUS -> viewModel.viewModelScope.launch { OrderStatusPollTask(viewModel, orderId).run() }
            KIND_VERIFY_BILLING -> viewModel.viewModelScope.launch { viewModel.verifyBillingTask(orderId, 8) }
            else -> viewModel.viewModelScope.launch { checkPaidOrderRoutine(viewModel, orderId) }
        }
    }

    companion object {
        const val KIND_POLL_ORDER_STATUS: Int = 0
        const val KIND_VERIFY_BILLING: Int = 1
    }
}
