/*
 * Renders a paged order list screen for one date, with an order card and a product row.
 * OrderListScreen collects the view model's list, summary, loading, loading-more and error flows.
 * It then switches among a centered spinner, an empty placeholder, a lazy list or an error view
 * with a retry button. Loading starts when the date changes, and further pages are requested as
 * the last visible row reaches the end of the loaded orders. OrderItemCard picks a status color
 * pair for each order, and ProductItemRow lays out one product's image, name, spec, total amount
 * and quantity.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bribelix.android.sell.data.model.OrderListItem
import com.bribelix.android.sell.data.model.OrderProduct
import com.bribelix.android.sell.viewmodel.OrderListViewModel
import amount.AmountTextComposable
import app.sell.state.ErrorResult7
import app.sell.state.ExpenseRow
import app.sell.state.Success
import button.ButtonVariant
import button.StyledButton
import app.ui.card.AppCard
import app.ui.empty.EmptyPlaceholder
import app.icons.Icon
import app.loading.ShowLoading
import app.ui.text.navBar
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.navigation.NavController
import app.ui.theme.LocalAppColors

@Composable
fun OrderItemCard(order: OrderListItem) {
    val statusDesc = order.statusDesc
    // The first value is the text color and the second is the same color at 10% alpha for the
    // status background. Four known status texts map to warning, error, primary and success, and
    // any other text falls back to primary like the third case.
    val (statusColor, statusBackground) = when (statusDesc) {
        "待付款" -> {
            val warning = LocalAppColors.current.warning
            val copy = LocalAppColors.current.warning.copy(alpha = 0.1f)
            Pair(warning, copy)
        }
        "已取消" -> {
            val error = LocalAppColors.current.error
            val copy = LocalAppColors.current.error.copy(alpha = 0.1f)
            Pair(error, copy)
        }
        "待发货" -> {
            val primary = LocalAppColors.current.primary
            val copy = LocalAppColors.current.primary.copy(alpha = 0.1f)
            Pair(primary, copy)
        }
        "已完成" -> {
            val success = LocalAppColors.current.success
            val copy = LocalAppColors.current.success.copy(alpha = 0.1f)
            Pair(success, copy)
        }
        else -> {
            val primary = LocalAppColors.current.primary
            val copy = LocalAppColors.current.primary.copy(alpha = 0.1f)
            Pair(primary, copy)
        }
    }
    AppCard(Modifier.fillMaxWidth()) {
        // The argument order is background before text color, the reverse of how the Pair was
        // destructured above.
        OrderItemCardContent(order, statusBackground, statusColor)
    }
}

@Composable
fun OrderListScreen(date: String, viewModel: OrderListViewModel = hiltViewModel(), navController: NavController) {
    val uiState = viewModel.listFlow.collectAsState()
    val ordersState = viewModel.summaryFlow.collectAsState()
    val loadingState = viewModel.loadingFlow.collectAsState()
    val loadingMoreState = viewModel.loadingMoreFlow.collectAsState()
    val errorState = viewModel.errorFlow.collectAsState()
    val listState = rememberLazyListState()
    // The paging effect below is keyed only on listState, so its collector lives across
    // recompositions. These updated-state wrappers let it read the latest orders, flags, error and
    // date instead of the values captured when it started.
    val currentOrders by rememberUpdatedState(ordersState.value)
    val currentIsLoading by rememberUpdatedState(loadingState.value)
    val currentIsLoadingMore by rememberUpdatedState(loadingMoreState.value)
    val currentError by rememberUpdatedState(errorState.value)
    val currentDate by rememberUpdatedState(date)

    // This reruns whenever the date changes. The second argument is false here and true in the
    // paging request below.
    LaunchedEffect(date) {
        viewModel.loadOrders(date, false)
    }
    // Loads the next page once the last item of the list becomes visible
    LaunchedEffect(listState) {
        // snapshotFlow emits the index of the last visible row each time it changes. With 20
        // loaded orders, reaching index 19 satisfies lastIndex >= 19 and requests the next page,
        // but only while no load is running and no error is set.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastIndex ->
                if (lastIndex != null && lastIndex >= currentOrders.size - 1 &&
                    !currentIsLoading && !currentIsLoadingMore && currentError == null
                ) {
                    viewModel.loadOrders(currentDate, true)
                }
            }
    }

    Column(modifier = Modifier.fillMaxSize().background(IBestTheme.colors.background)) {
        navBar(title = "订单详情", onBack = { navController.navigateUp() })
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // The branch is chosen by the type of the list state, while the rows themselves come
            // from the separate summary flow.
            when (uiState.value) {
                is ExpenseRow -> {
                    // A spinner is shown only when no orders are loaded yet, so existing rows are
                    // not replaced by a full-screen spinner.
                    if (ordersState.value.isEmpty()) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            ShowLoading()
                        }
                    }
                }
                is Success -> {
                    // A successful result with no orders shows the empty placeholder rather than
                    // an empty list.
                    if (ordersState.value.isEmpty()) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            EmptyPlaceholder(text = "暂无订单数据", icon = EmptyStateIcons.icon)
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            content = remember(ordersState, loadingState, loadingMoreState, errorState, viewModel, date) {
                                // The remember keys are the State holders from collectAsState,
                                // which stay the same across recompositions. The content lambda is
                                // therefore rebuilt only when the view model or date changes.
                                orderListContent(ordersState, loadingState, viewModel, date, loadingMoreState, errorState)
                            }
                        )
                    }
                }
                is ErrorResult7 -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(name = "fail", color = IBestTheme.colors.error, size = 48.sp)
                            Text(
                                text = (uiState.value as ErrorResult7).message,
                                color = IBestTheme.colors.textSecondary,
                                fontSize = 15.sp
                            )
                            StyledButton(
                                variant = ButtonVariant.PRIMARY,
                                text = "重试",
                                pill = true,
                                onClick = remember(viewModel, date) { OrderListDateAction(viewModel, date, 0) }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ProductItemRow(product: OrderProduct) {
    // Top alignment keeps the image and the text column level at their upper edges when the name
    // wraps to two lines.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        // Image
        Box(
            modifier = Modifier
                .size(76.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(IBestTheme.colors.background)
        ) {
            // Crop fills the 76dp square, and the clip above rounds its corners. The background
            // color shows until the image has loaded.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(product.productImg).crossfade(true).build(),
                contentDescription = product.productName,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // Middle Column
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Title and Badge
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = product.productName,
                    modifier = Modifier.weight(1f, false),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        color = IBestTheme.colors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp
                    )
                )

                // Gift Badge logic
                if (product.itemType == 2) {
                    Box(
                        modifier = Modifier
                            .background(IBestTheme.colors.accent.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        Text(
                            text = "赠品",
                            style = TextStyle(
                                color = IBestTheme.colors.accent,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                }
            }

            // Spec Text
            Text(
                text = "规格: " + product.unitProductNum + "/" + product.unit,
                style = TextStyle(color = IBestTheme.colors.textMuted, fontSize = 12.sp)
            )

            // Price Row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The amount is unitProductNum × productPrice, in cents, shown in yuan. nums is
                // displayed separately and is not multiplied in.
                val totalPrice = (product.unitProductNum * product.productPrice).toLong().toString()
                // The total goes through toLong before the division, so any fraction of a cent is
                // dropped. For example, unitProductNum 3 and productPrice 199 give 597, shown as
                // 5.97.
                AmountTextComposable.AmountText(
                    amount = totalPrice.toDouble() / 100,
                    fontSize = 14.sp,
                    color = IBestTheme.colors.textPrimary
                )

                // The quantity nums is printed with a × prefix beside the amount, and it does not
                // change the amount shown.
                Text(
                    text = "×" + product.nums,
                    style = TextStyle(
                        color = IBestTheme.colors.textMuted,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }
}
