package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.company.state.UserOrderListUiState
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.UserOrderListViewModel

/**
 * Purchase record of a distribution user: the user's paid orders from the distribution API, fetched with the
 * route's token (loadUserOrders, as UserOrderListScreen starts it), drawn by UserOrderListContent.
 */
@Composable
fun PurchaseRecordScreen(
    userId: String,
    token: String,
    onNavigateUp: () -> Unit,
    model: UserOrderListViewModel = hiltViewModel(),
) {
    val state = model.state.collectAsState()
    // Keyed on userId and token, so the load reruns only when one of them changes.
    LaunchedEffect(userId, token) { model.loadUserOrders(userId = userId, keyword = token) }
    Column(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        navBar(title = "购买记录", onStartClick = onNavigateUp)
        UserOrderListContent({}, state)
    }
}

/** The order cards (OrderItemCard), or loading, the error, or the empty text. */
@Composable
fun UserOrderListContent(onClick: () -> Unit, state: State<UserOrderListUiState>) {
    val s = state.value
    val colors = LocalAppColors.current
    when {
        s.isLoading && s.orderList.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ShowLoading() }
        s.error != null && s.orderList.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(s.error, color = colors.error, fontSize = 14.sp)
        }
        s.orderList.isEmpty() -> EmptyPlaceholder(modifier = Modifier.fillMaxSize(), text = "暂无购买记录")
        else -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            // The first commit's list: an OrderItemCard an order, then the spinner while a page loads, else 没有更多了.
            content = LazyContentBuilder(state, 10) as (LazyListScope.() -> Unit),
        )
    }
}

/**
 * One goods line of a distribution order (OrderItemCardContent names it so): OrderGoodsItem of OrderListScreens.kt,
 * which stays out of the build until the shared ContentCard lands, draws the same.
 */
@Composable
fun orderGoodsItem(item: com.bribelix.android.company.api.OrderItem) {
    val colors = LocalAppColors.current
    androidx.compose.foundation.layout.Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        coil.compose.AsyncImage(
            model = item.image_url ?: "",
            contentDescription = item.name ?: "",
            modifier = ComposeHelpers.clipRounded(Modifier.padding(0.dp).then(Modifier.fillMaxWidth(0.22f)), 8),
        )
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            Text(item.name ?: "", color = colors.textPrimary, fontSize = 14.sp, maxLines = 2)
            androidx.compose.foundation.layout.Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("数量：${item.nums}", color = colors.textSecondary, fontSize = 12.sp)
                Text("¥${item.amount ?: "0.00"}", color = colors.accent, fontSize = 16.sp)
            }
        }
    }
}
