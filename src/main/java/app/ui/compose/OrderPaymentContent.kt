/*
 * Renders one clickable cell per payment method in the current OrderPaymentState. A click launches
 * a coroutine in the view model scope that builds a PaymentPayloadFetcher for that method and
 * order and runs fetch. The cells go into a Column through invoke, or into a lazy list through
 * item, which wraps them in a CardSection.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.company.state.OrderPaymentState
import app.company.state.PaymentPayloadFetcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.bribelix.android.company.viewmodel.OrderPaymentViewModel
import ui.components.cell.CardSection
import ui.components.cell.cell

/** Body content composable for order payment screen.
 *  Iterates payment methods and creates cell items */
internal class OrderPaymentContent(
    private val paymentMethods: State<OrderPaymentState>,
    private val viewModel: OrderPaymentViewModel,
    private val orderId: String
) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
        // The State value is read during composition, so a new payment method list rebuilds the
        // cells.
        paymentMethods.value.paymentMethods.forEach { method ->
            val onClick = remember(viewModel, orderId, method) {
                { viewModel.viewModelScope.launch { PaymentPayloadFetcher(method.type, viewModel, method, method.value, orderId).fetch() }; Unit }
            }
            // The click lambda is remembered per view model, order id and method, so it stays the
            // same object across recompositions until one of those keys changes.
            cell(
                title = method.name,
                showArrow = true,
                onClick = onClick
            )
        }
    }
    }

    /** Lazy list item that groups the payment method cells. */
    @Composable
    fun item(scope: LazyItemScope) {
        CardSection {
            invoke(this)
        }
    }
}
