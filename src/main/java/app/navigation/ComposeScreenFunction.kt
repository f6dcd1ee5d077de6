/*
 * Maps kind to one composable screen, each built from the single captured source. Kinds 0 to 4
 * treat source as a NavController, kind 5 passes it to h_2.i, and any other kind reads it as the
 * trip-team UI state and draws one product-sale row. Back and tag handlers are wrapped in remember
 * keyed on source, so recomposition reuses them until the controller changes.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.sell.state.TripTeamDetailUiState
import app.ui.compose.BigCustomerManagementScreen
import app.ui.compose.CustomerDebtScreen
import app.ui.compose.CustomerManagement
import app.ui.compose.OrderScreen
import app.ui.compose.customerLeadsManagementScreen
import app.ui.screens2.NavRouteAction
import android.support.v4.media.session.h_2
import com.bribelix.android.main.viewmodel.WorkbenchViewModel
import app.sell.ui.productSaleRow

class ComposeScreenFunction(
    private val source: Any?,
    private val kind: Int
) : @Composable (Any?, Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
        0 -> {
        val workbenchViewModel = viewModel<WorkbenchViewModel>()
        // Only the unread value read at this composition is passed down to CustomerManagement.
        val jpushUnreadCount = workbenchViewModel.unreadCount
        CustomerManagement(
            navController = source as NavController,
            unreadCount = jpushUnreadCount.value
        )
    }
        1 -> {
        // The chosen customer string is accepted and dropped.
        val onCustomerSelect = { _: String ->
        }
        // Each screen passes its own number (8 to 11) with the controller, so each one gets a
        // distinct handler object.
        val onBack = remember(source) { ActivityComponent2(source as NavController, 8) }
        BigCustomerManagementScreen(onCustomerSelect = onCustomerSelect, onBack = onBack)
    }
        2 -> {
        val onBack = remember(source) { ActivityComponent2(source as NavController, 9) }
        OrderScreen(onBack = onBack)
    }
        3 -> {
        val onBack = remember(source) { ActivityComponent2(source as NavController, 10) }
        CustomerDebtScreen(onBack = onBack)
    }
        4 -> {
        val onBack = remember(source) { ActivityComponent2(source as NavController, 11) }
        val onTagClick = remember(source) { NavRouteAction((source as NavController), 3) }
        customerLeadsManagementScreen(onBack = onBack, onTagClick = onTagClick)
    }
        5 -> {
        h_2.i(source as NavController)
    }
        else -> {
        val index = p2 as Int
        // As in the member-sale rows, p2 is the row index. The non-null assertion throws if no
        // state was captured, and an index outside productSales throws as well.
        val productSale = (source!! as State<TripTeamDetailUiState>).value.productSales[index]
        productSaleRow(saleDetail = productSale, index = index)
    }
    }
        return Unit
    }
}
