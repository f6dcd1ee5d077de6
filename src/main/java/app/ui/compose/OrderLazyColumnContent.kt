/*
 * Builds the rows of an order payment list in a fixed order: item summary, payment method label,
 * payment options, then a spacer while loading. The loading check runs when the content is built,
 * so isLoading false yields three rows and true yields four.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.company.state.OrderPaymentState
import com.bribelix.android.company.viewmodel.OrderPaymentViewModel

class OrderLazyColumnContent(
    private val title: String,
    private val subtitle: String,
    private val index: Int,
    private val uiState: State<OrderPaymentState>,
    private val paymentViewModel: OrderPaymentViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { OrderPaymentItemContent(title, subtitle, index).invoke(this) }
        scope.item { OrderPaymentMethodLabel.invoke(this) }
        scope.item { OrderPaymentContent(uiState, paymentViewModel, title).item(this) }
        if (uiState.value.isLoading) {
            scope.item { with(OrderPaymentSpacerItem) { invoke() } }
        }
    }
}
