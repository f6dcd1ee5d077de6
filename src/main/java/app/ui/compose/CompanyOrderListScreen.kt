package app.ui.compose

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.company.state.loadOrders
import app.refresh.LazyListInfoProvider
import app.icons.Icon
import app.loading.ShowLoading
import app.ui.card.AppCard
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.data.model.OrderItem
import com.bribelix.android.company.viewmodel.OrderListViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The company's purchase orders (the company OrderListScreen; its file is lost, its pieces stand): the bar,
 * whose 下单 opens the goods list (NavigationActionInvoker kind 8); the orders of the view model, loaded
 * again each time the list shows (tab 0: a return from a cancelled or paid order shows its new state, as
 * the invoice order list reloads) and the next page near the end (ScrollEndCollector kind 1);
 * each an OrderItemCard whose buttons open the detail or the payment (OrderClickAction modes 0 and 1) and
 * confirm receipt (EventHandlerLambda kind 6). An error and a confirmed receipt show as a toast and are
 * cleared (ErrorToast, ReceiveSuccessToast).
 */
@Composable
fun OrderListScreen(
    onNavigateUp: () -> Unit,
    navController: NavController? = null,
    viewModel: OrderListViewModel = hiltViewModel(),
) {
    val state = viewModel.uiState.collectAsState()
    val received = viewModel.mutableLoading.collectAsState()
    val context = LocalContext.current
    val listState = rememberLazyListState()
    LaunchedEffect(Unit) {
        viewModel.loadOrders(1, 0, true)
    }
    LaunchedEffect(state.value.error) {
        val error = state.value.error ?: return@LaunchedEffect
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(error = null)
    }
    LaunchedEffect(received.value) {
        if (received.value) {
            Toast.makeText(context, "确认收货成功", Toast.LENGTH_SHORT).show()
            viewModel.mutableLoading.value = false
        }
    }
    LaunchedEffect(listState) {
        snapshotFlow(LazyListInfoProvider(listState, 1)).collect(ScrollEndCollector(1, viewModel, state))
    }
    IBestTheme {
        val colors = LocalAppColors.current
        Scaffold(
            topBar = {
                navBar(title = "订单列表", onBack = onNavigateUp, rightText = "下单", showRightText = true, onRightClick = { navController?.navigate("goods_list") })
            },
            containerColor = colors.background,
        ) { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                val orders = state.value.orders
                when {
                    orders.isEmpty() && state.value.isLoading -> ShowLoading(modifier = Modifier.align(Alignment.Center))
                    orders.isEmpty() -> Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon("description", color = colors.textSecondary, size = 64.sp)
                        Text("暂无订单", color = colors.textSecondary, fontSize = 14.sp)
                    }
                    else -> LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        items(orders) { order ->
                            AppCard(modifier = Modifier.fillMaxWidth()) {
                                OrderItemCard(
                                    order, colors, state.value.currentTab,
                                    onDetailClick = OrderClickAction(navController, order, 0),
                                    onPaymentClick = OrderClickAction(navController, order, 1),
                                    onShipClick = EventHandlerLambda(6, viewModel, order),
                                )(this)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The order's shipping lines under its products (OrderItemCard): the consignee, the address, the carrier and its number. */
@Composable
fun logisticsInfoSection(order: OrderItem) {
    Column {
        // As the card's own check: a field the server leaves out arrives as null.
        if (!order.shipName.isNullOrEmpty()) logisticsInfoRow("收货人", listOfNotNull<String>(order.shipName, order.shipMobile).joinToString("  "))
        if (!order.shipAddress.isNullOrEmpty()) logisticsInfoRow("收货地址", order.shipAddress)
        if (!order.logisticsCode.isNullOrBlank()) logisticsInfoRow("物流单号", listOfNotNull<String>(order.logisticsName, order.logisticsCode).joinToString("  "))
    }
}

/** One shipping line: its label, then its value (TextComposeDispatcher's logisticsInfoRow). */
@Composable
fun logisticsInfoRow(label: String, value: String) {
    val colors = LocalAppColors.current
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(label, modifier = Modifier.width(72.dp), color = colors.textSecondary, fontSize = 13.sp)
        Text(value, color = colors.textPrimary, fontSize = 13.sp)
    }
}
