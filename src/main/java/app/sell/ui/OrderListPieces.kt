package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import amount.AmountTextComposable
import app.loading.ShowLoading
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.OrderListItem
import com.bribelix.android.sell.viewmodel.OrderListViewModel

/**
 * The day's order list (NavOptionHandler mode 2): one card per order, then, while more pages remain, the footer.
 * The count and the rows come from one snapshot of the orders.
 */
fun orderListContent(
    ordersState: State<List<OrderListItem>>,
    loadingState: State<Boolean>,
    viewModel: OrderListViewModel,
    date: String,
    loadingMoreState: State<Boolean>,
    errorState: State<String?>
): LazyListScope.() -> Unit = {
    val orders = ordersState.value
    items(orders.size) { index -> OrderItemCard(orders[index]) }
    if (loadingState.value) {
        item { OrderListFooter(viewModel, date, loadingMoreState, errorState) }
    }
}

/** Below the orders: a spinner while a page loads, or the error with a tap to load the next page again. */
@Composable
fun OrderListFooter(viewModel: OrderListViewModel, date: String, loadingMoreState: State<Boolean>, errorState: State<String?>) {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
        val error = errorState.value
        if (loadingMoreState.value) {
            ShowLoading()
        } else if (error != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(error, color = LocalAppColors.current.textSecondary, fontSize = 13.sp)
                TextButton(onClick = OrderListDateAction(viewModel, date, 1)) { Text("重试") }
            }
        }
    }
}

/** Body of an order card: serial number and status badge, the products, then the amount and the creation time. */
@Composable
fun OrderItemCardContent(order: OrderListItem, statusBackground: Color, statusColor: Color) {
    val colors = LocalAppColors.current
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text("订单编号：${order.serialId}", fontSize = 12.sp, color = colors.textSecondary)
            Text(order.statusDesc, fontSize = 12.sp, color = statusColor,
                modifier = Modifier.background(statusBackground, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp))
        }
        order.orderItems.forEach { ProductItemRow(it) }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(order.createdAt, fontSize = 12.sp, color = colors.textSecondary)
            AmountTextComposable.AmountText(amount = order.orderAmount / 100.0, fontSize = 16.sp, color = colors.textPrimary)
        }
    }
}

/** The empty-state icon the order list hands to EmptyPlaceholder. */
object EmptyStateIcons {
    val icon: @Composable () -> Unit = { ScreenComposables.orderList() }
}
