/*
 * Draws one row of a lazy customer list: the customer at the given index in the current filter
 * state becomes a card, and an 8 dp gap follows it.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.state.CustomerFilterUiState
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel

class CustomerFilterItemLambda(
    val viewModel: CustomerFilterViewModel,
    val filterState: State<CustomerFilterUiState>,
) : LazyItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within customers, or this lookup throws.
        val customer = filterState.value.customers[index]
        // Keyed on viewModel, so the callback is rebuilt only when the view model instance
        // changes.
        customerCard(customer = customer, callback = remember(viewModel) {
            BigCustomerCallbackFactory(viewModel, 3)
})
        Spacer(modifier = Modifier.height(8.dp))
    }
}
