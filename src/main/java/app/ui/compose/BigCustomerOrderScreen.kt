/*
 * Collects the order view model's state and draws a header card, a four-tab row and a lazy list of
 * billing cards. A tab tap goes through ListCallbackLambda variant 0 with the index as a string.
 * Rows come from LazyListItemFactory kind 0, which reads the shared uiState. The list always ends
 * with one BigCustomerOrderItemContent item, which gets the view model and uiState.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.core.MoneyFormat
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.api.CustomerBillingItem
import com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel

/**
 * Big-customer orders (company billings of the last month) in four status tabs, the first two with
 * the counter badge; the list pages on with BigCustomerOrderItemContent.
 */
@Composable
fun BigCustomerOrderScreen(
    onNavigateUp: () -> Unit,
    viewModel: BigCustomerOrderViewModel = hiltViewModel(),
) {
    // uiState is the State object passed down to the row factory and the trailing item; state is
    // this composition's snapshot.
    val uiState = viewModel.stateFlow.collectAsState()
    val state = uiState.value
    val colors = LocalAppColors.current
    // ListCallbackLambda variant 0: a new tab clears the list and reloads from page 1.
    val onTab = { index: Int -> ListCallbackLambda(viewModel, 0)(index.toString()) }
    // A count is appended only when it is positive: review 3 gives "待审核(3)". A null badgeData or a
    // count of 0 leaves the bare label.
    val tabs = listOf(
        "待审核" + (state.badgeData?.review?.takeIf { it > 0 }?.let { "($it)" } ?: ""),
        "待付款" + (state.badgeData?.waitPayed?.takeIf { it > 0 }?.let { "($it)" } ?: ""),
        "已付款",
        "已完成",
    )

    Column(modifier = Modifier.fillMaxSize().background(colors.pageBackground)) {
        navBar(title = "大客户订单", onStartClick = onNavigateUp)
        // BigCustomerOrderCardContent yields a ColumnContent. Passing the ColumnScope picks that
        // overload, the form this piece draws in.
        Column { BigCustomerOrderCardContent(colors).invoke(this) }
        // The highlight follows selectedTabIndex from state, so it moves only once the view model
        // updates that index.
        TabRow(selectedTabIndex = state.selectedTabIndex) {
            tabs.forEachIndexed { index, title ->
                Tab(selected = state.selectedTabIndex == index, onClick = { onTab(index) }, text = { Text(title, fontSize = 13.sp) })
            }
        }
        // An error shows as a line above the list; orders already loaded stay visible below it.
        state.error?.let { Text(it, color = colors.error, modifier = Modifier.padding(16.dp)) }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Elements that are not CustomerBillingItem are dropped. Both the key lambda and the
            // row factory index this filtered list, so keys and rows stay aligned.
            val orders = state.orderList.filterIsInstance<CustomerBillingItem>()
            // Lazy list keys must be unique, so each billing id may appear only once in orderList.
            items(orders.size, key = { orders[it].id }) { LazyListItemFactory(0, orders, uiState)(this, it) }
            // This item follows the last order even when the list is empty.
            item { BigCustomerOrderItemContent(viewModel, colors, uiState) }
        }
    }
}

/** A big-customer order's card (LazyListItemFactory kind 0): company, amount, number and time. */
@Composable
fun OrderCard(billing: CustomerBillingItem, @Suppress("UNUSED_PARAMETER") selectedTabIndex: Int) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.cardBackground, RoundedCornerShape(8.dp))
            .padding(12.dp),
    ) {
        // SpaceBetween puts the company name at the start and pushes the amount to the end edge.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(billing.companyName, color = colors.textPrimary, fontSize = 15.sp)
            // money is converted to Long before MoneyFormat.centsToYuan formats it, and the result
            // is prefixed with the yuan sign.
            Text("¥" + MoneyFormat.centsToYuan(billing.money.toLong()), color = colors.primary, fontSize = 15.sp)
        }
        Text("单号：${billing.billingNo}", color = colors.textSecondary, fontSize = 13.sp)
        Text("下单时间：${billing.createdAt}", color = colors.textSecondary, fontSize = 13.sp)
    }
}
