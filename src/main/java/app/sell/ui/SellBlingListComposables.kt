package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.ui.theme.LocalAppColors
import app.ui.divider.divider
import app.ui.card.AppCard
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui2.QRCodeDialog
import com.bribelix.android.sell.data.model.BillingItem
import com.bribelix.android.sell.data.model.StockChangeItem
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import androidx.navigation.NavController

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Draws one order as a clickable card whose content, including the bind, query and cancel actions,
 * is built by OrderCardContent; null action callbacks are replaced with no-op lambdas so the
 * content always receives non-null handlers.
 */
@Composable
fun OrderCard(
    order: BillingItem,
    onClick: () -> Unit = {},
    onQuery: ((BillingItem) -> Unit)? = null,
    onCancel: ((BillingItem) -> Unit)? = null,
    onBind: ((BillingItem) -> Unit)? = null
) {
    var appColors = LocalAppColors.current
    // Unpaid here means bit 4 is set while both bits in mask 10 are clear; for example, status 4
    // gives 4 and 10 = 0, so it counts, while status 12 gives 12 and 10 = 8, so it does not.
    val isUnpaid = (order.status and 4) > 0 && (order.status and 10) == 0
    // Keyed on createdAt, so the check runs once per timestamp and does not change as time passes
    // while the card stays composed.
    val isToday = remember(order.createdAt) {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // A null parse result falls back to 0L, which puts the order far outside the 24-hour
            // window and yields false.
            val orderDate = sdf.parse(order.createdAt)?.time ?: 0L
            val now = System.currentTimeMillis()
            // This is a rolling 24-hour window from now, not a calendar-day comparison, so an
            // order from late yesterday still counts.
            now - orderDate <= 24 * 60 * 60 * 1000L
        } catch (e: Exception) {
            // An unparseable timestamp throws here and is treated as not within the window.
            false
        }
    }

        AppCard(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clickable(onClick = onClick),
        contentPadding = PaddingValues(16.dp)
    ) {
        // The builder returns content that is invoked with the card's content scope as its
        // receiver, so it lays out inside AppCard's padding.
        OrderCardContent(
        billingItem = order,
        colors = appColors,
        bindable = isUnpaid,
        isOwner = isToday,
        onBind = onBind ?: {},
        onQuery = onQuery ?: {},
        onCancel = onCancel ?: {}
    ).invoke(this)
    }
}

/**
 * Stacks a small secondary-colour label above a larger medium-weight value, with a 4dp gap between
 * them.
 */
@Composable
fun OrderInfoItem(modifier: Modifier = Modifier, label: String, value: String) {
    var colors = LocalAppColors.current
    Column(modifier = modifier) {
        Text(
            text = label,
            style = TextStyle(color = colors.secondaryText, fontSize = 12.sp)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = value,
            style = TextStyle(color = colors.bodyText, fontSize = 14.sp
                , fontWeight = FontWeight.Medium)
        )
    }
}

/**
 * Maps status bits to a label and colour; branches are checked in order, so the first match wins.
 */
@Composable
fun PaymentStatusText(status: Int) {
    var colors = LocalAppColors.current
    // 状态位：4 表示已支付，8 表示已取消
    val (text, color) = when {
        (status and 4) > 0 && (status and 10) == 0 -> "已支付" to colors.paidColor
        (status and 4) == 0 && (status and 10) == 0 -> "待支付" to colors.pendingColor
        (status and 8) != 0 -> "已取消" to colors.secondaryText
        else -> "未知状态" to colors.secondaryText
    }
    Text(
        text = text,
        style = TextStyle(color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    )
}

/**
 * Renders a two-column name and quantity table on a rounded background; an empty list shows only
 * the header and its divider.
 */
@Composable
fun ProductTable(items: List<StockChangeItem>) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.tableBackground, RoundedCornerShape(8.dp))
            .padding(vertical = 8.dp)
    ) {
        // Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted name column takes all width left after the fixed 48dp quantity column,
            // so both header and rows align.
            Text(
                text = "商品名称",
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = colors.headerText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Text(
                text = "数量",
                modifier = Modifier.width(48.dp),
                style = TextStyle(
                    color = colors.headerText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                ),
                textAlign = TextAlign.End
            )
        }

        divider(modifier = Modifier.padding(horizontal = 12.dp))

        // Rows
        items.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Long product names are cut to one line so every row keeps the same height.
                Text(
                    text = item.product.name,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    style = TextStyle(color = colors.bodyText, fontSize = 13.sp)
                )
                Text(
                    text = "${item.nums}×",
                    modifier = Modifier.width(48.dp),
                    style = TextStyle(
                        color = colors.bodyText,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    ),
                    textAlign = TextAlign.End
                )
            }
            // Dividers are drawn only between rows, so the last row has none below it.
            if (index < items.size - 1) {
                divider(modifier = Modifier.padding(horizontal = 12.dp), color = colors.dividerColor)
            }
        }
    }
}

/**
 * Collects the view model's flows into Compose state, derives calendars from the date-range
 * strings and hands everything to ScreenScaffoldContent inside IBestTheme.
 */
@Composable
fun SellBlingListScreen(
    viewModel: SellBlingListViewModel = hiltViewModel(),
    navController: NavController
) {
    val colors = LocalAppColors.current
    val state by viewModel.list.collectAsState()
    // Local names differ from the flows they read: items holds loading, page holds statusFilter
    // and isLoadingMore holds hasMore, and each is passed on under its local name.
    val items by viewModel.loading.collectAsState()
    val page by viewModel.statusFilter.collectAsState()
    val dateRange by viewModel.dateRange.collectAsState()
    val isLoadingMore by viewModel.hasMore.collectAsState()
    val listState = rememberLazyListState()

    // 弹窗显示状态及内容，随界面状态更新
    var showQrDialog by remember { mutableStateOf(false) }
    var qrContent by remember { mutableStateOf("") }
    var showPayQrDialog by remember { mutableStateOf(false) }
    var payQrContent by remember { mutableStateOf("") }

    LaunchedEffect(state) {
        TodoRunnerCollector(
            state,
            { qrContent = it },
            { showQrDialog = it },
            { payQrContent = it },
            { showPayQrDialog = it }
        )
    }

    // 弹窗
    if (showQrDialog) {
        QRCodeDialog(imageUrl = qrContent, onDismiss = { showQrDialog = false })
    }
    if (showPayQrDialog) {
        QRCodeDialog(imageUrl = payQrContent, onDismiss = { showPayQrDialog = false })
    }

    // 日期格式及起止日期
    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }

    val fromDate = dateRange.first
    // Keyed on the string, so a new Calendar is built only when the start date changes.
    val startCal = remember(fromDate) {
        val cal = Calendar.getInstance()
        // An empty string leaves the calendar at the current date and time.
        if (fromDate.isNotEmpty()) {
            cal.time = dateFormat.parse(fromDate) ?: Date()
        }
        cal
    }

    val toDate = dateRange.second
    // Built the same way as startCal; an empty end date likewise means now.
    val endCal = remember(toDate) {
        val cal = Calendar.getInstance()
        if (toDate.isNotEmpty()) {
            cal.time = dateFormat.parse(toDate) ?: Date()
        }
        cal
    }

    // 列表滚动监听
    LaunchedEffect(listState) {
        // listState is remembered, so this effect starts once; items and isLoadingMore are passed
        // as lambdas so the running effect reads their current values instead of values captured
        // at launch.
        SellBlingScrollEffect(listState, viewModel, { items }, { isLoadingMore })
    }

    // All screen content, including the derived calendars and collected states, is passed to the
    // scaffold under this theme.
    IBestTheme {
        ScreenScaffoldContent(
            colors = colors,
            navController = navController,
            viewModel = viewModel,
            page = page,
            listState = listState,
            startCal = startCal,
            endCal = endCal,
            items = items,
            isLoadingMore = isLoadingMore,
            state = state
        )
    }
}
