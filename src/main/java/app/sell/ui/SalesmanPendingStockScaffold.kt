package app.sell.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.sell.state.LoadPendingStockTask
import app.sell.state.PendingStockUiState
import app.ui.compose.IBestTopBar
import app.ui.theme.ThemeColors
import com.bribelix.android.sell.data.model.FrozenBillingItem
import com.bribelix.android.sell.data.model.FrozenRefundItem
import com.bribelix.android.sell.viewmodel.SalesmanPendingStockViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import kotlinx.coroutines.launch

/** Starts the frozen-stock load in the ViewModel's scope (the Kotlin form of SalesmanPendingStockInitializer.java). */
fun SalesmanPendingStockInitializer(viewModel: SalesmanPendingStockViewModel) {
    viewModel.viewModelScope.launch { LoadPendingStockTask(viewModel).execute() }
}

/**
 * The pending-stock page: the top bar with a back arrow and SalesmanPendingStockContent's body for the state, the
 * billing items (primary) and the refund items (secondary).
 */
@Composable
fun SalesmanPendingStockContent(
    navigator: NavController,
    colors: ThemeColors,
    stateValue: Any,
    primary: List<FrozenBillingItem>,
    secondary: List<FrozenRefundItem>,
) {
    val billing = rememberUpdatedState(primary)
    val refund = rememberUpdatedState(secondary)
    val state = rememberUpdatedState(stateValue as PendingStockUiState)
    Scaffold(
        topBar = { IBestTopBar(title = "待确认库存", onBackClick = { navigator.popBackStack() }) },
        containerColor = IBestTheme.colors.background,
    ) { padding ->
        SalesmanPendingStockContent(colors, billing, refund, state)(padding)
    }
}

/** The frozen billing items, then the frozen refund items, each list under its header. */
@Composable
fun PendingDetailsListContent(billing: List<FrozenBillingItem>, refund: List<FrozenRefundItem>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (billing.isNotEmpty()) {
            ListHeader("待确认开单明细")
            billing.forEach { BillingItemCard(it) }
        }
        if (refund.isNotEmpty()) {
            ListHeader("待确认还货明细")
            refund.forEach { RefundItemCard(it) }
        }
    }
}
