/*
 * Shows one company purchase order and lets an order that is still open be cancelled after a
 * confirm dialog. OrderDetailScreen loads the order for orderId and draws the top bar, the cancel
 * button and OrderDetailContent from the view model's uiState. The dialog's 确定 runs UiAction kind
 * 5, and a cancelSuccess flag in state drives a one-time toast. The section composables wrap card
 * contents in AppCard with the same horizontal margin, OrderProductDetailItem draws one product
 * line, and UiHelpers copies text to the clipboard.
 */
package app.ui.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.card.AppCard
import app.ui.theme.LocalAppColors
import coil.compose.AsyncImage
import com.bribelix.android.company.data.model.OrderItem
import com.bribelix.android.company.data.model.OrderItemProduct
import com.bribelix.android.company.viewmodel.OrderDetailViewModel

/**
 * One company purchase order: status and shipping, products, serial number and time; an order still waiting for
 * payment can be cancelled (UiAction kind 5 after a confirm dialog), and CancelOrderEffect's toast follows.
 */
@Composable
fun OrderDetailScreen(
    orderId: String,
    navController: NavController,
    viewModel: OrderDetailViewModel = hiltViewModel(),
) {
    // The State object, not its value, is handed to the top bar and the content so they read the
    // current order.
    val state = viewModel.uiState.collectAsState()
    val colors = LocalAppColors.current
    val context = LocalContext.current
    // The dialog opens only on an exact true, so null behaves like closed.
    val showCancelDialog = remember { mutableStateOf<Boolean?>(false) }

    // The order reloads whenever orderId changes. Recompositions with the same id do not reload
    // it.
    LaunchedEffect(orderId) { viewModel.loadOrderDetail(orderId) }
    // cancelSuccess is reset to false after the toast so that a later cancel can show it again.
    // The reset restarts this effect, which then does nothing.
    LaunchedEffect(state.value.cancelSuccess) {
        if (state.value.cancelSuccess) {
            Toast.makeText(context, "订单已取消", Toast.LENGTH_SHORT).show()
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(cancelSuccess = false)
        }
    }

    Scaffold(
        // ComposableScreenLambda kind 0's bar: the order's state names the page; no order, or a state outside 1..4,
        // gives 订单详情.
        topBar = { ComposableScreenLambda(0, state, navController)() },
        bottomBar = {
            val order = state.value.order
            if (order != null && order.payState != 1 && order.orderState in 0..1) {
                // This bar is reached only when an order is loaded, payState is not 1 and
                // orderState is 0 or 1. Any other order gets no bottom bar at all.
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.End) {
                    // The button only opens the dialog, and it is disabled while isCancelling is
                    // true.
                    Button(onClick = { showCancelDialog.value = true }, enabled = !state.value.isCancelling) { Text("取消订单") }
                }
            }
        },
    ) { padding ->
        OrderDetailContent(colors, state, viewModel, orderId, context)(padding)
    }

    // The dialog is drawn over the scaffold while the flag is true. Dismissing it or tapping 取消
    // sets the flag back to false.
    if (showCancelDialog.value == true) {
        AlertDialog(
            onDismissRequest = { showCancelDialog.value = false },
            // Title and prompt are ComposableSingleton.java's kinds 6 and 7 (that file is out of the build).
            title = { Text("取消订单") },
            text = { Text("确定要取消此订单吗？") },
            confirmButton = { TextButton(onClick = UiAction(viewModel, showCancelDialog, orderId, 5)) { Text("确定") } },
            dismissButton = { TextButton(onClick = { showCancelDialog.value = false }) { Text("取消") } },
        )
    }
}

@Composable
fun OrderStatusSection(order: OrderItem) {
    val colors = LocalAppColors.current
    // PaddingValues(0.dp) leaves all inner spacing to OrderStatusCardContent.
    AppCard(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), contentPadding = androidx.compose.foundation.layout.PaddingValues(0.dp)) {
        with(OrderStatusCardContent(order, colors)) { invoke() }
    }
}

@Composable
fun OrderProductsSection(order: OrderItem) {
    val colors = LocalAppColors.current
    AppCard(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), contentPadding = androidx.compose.foundation.layout.PaddingValues(0.dp)) {
        // The same card frame as the status section, with the products drawn by OrderProductsCard.
        OrderProductsCard(order, colors)
    }
}

/** One product line of the order: picture, name, unit price and quantity. */
@Composable
fun OrderProductDetailItem(product: OrderItemProduct) {
    val colors = LocalAppColors.current
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        AsyncImage(
            model = product.productImg,
            contentDescription = product.productName,
            modifier = ComposeHelpers.clipRounded(Modifier.size(72.dp), 8),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(product.productName, color = colors.textPrimary, fontSize = 14.sp)
            Spacer(Modifier.height(8.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // The price is divided by 100 and shown with two decimals, so 1299 reads ¥12.99
                // followed by the unit. Locale.ROOT keeps the dot as the decimal separator
                // whatever the device locale.
                Text("¥${String.format(java.util.Locale.ROOT, "%.2f", product.productPrice / 100.0)}/${product.unit}", color = colors.textSecondary, fontSize = 13.sp)
                Text("x${product.nums}", color = colors.textSecondary, fontSize = 13.sp)
            }
        }
    }
}

/** The order's serial number with a copy button, then its creation time (OrderInfoSectionContent). */
@Composable
fun OrderInfoSection(order: OrderItem, context: Context) {
    AppCard(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), contentPadding = androidx.compose.foundation.layout.PaddingValues(0.dp)) {
        OrderInfoSectionContent(LocalAppColors.current, order, context)
    }
}

/** What OrderInfoSectionContent's copy button calls. */
object UiHelpers {
    fun copyToClipboard(context: Context, text: String, showToast: Boolean) {
        // The clipboard is fetched from the passed context on every call.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is always labelled serialId, whatever text the caller passes.
        clipboard.setPrimaryClip(ClipData.newPlainText("serialId", text))
        // The confirmation toast appears only when showToast is true. The copy happens either way.
        if (showToast) Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
    }
}
