/*
 * Shows a salesman's stock-receiving history: a top bar, a four-way status filter, and either an
 * empty-state message or a lazy list built by LazyContentBuilder over the view model's history
 * state. SalesmanReceiveHistoryScreen collects historyFlow once and shares the resulting State
 * with its own checks and with the list builder. ReceiveHistoryCard formats one StockChange, using
 * ReceiveInfoRow for its fields and ReceiveProductRow for each item. Paging follows the scroll
 * position: when the last visible index nears the end of the loaded records, loadMore is called,
 * and the refresh button calls loadData.
 */
package app.sell.ui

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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.sell.state.ReceiveHistoryUiState
import app.ui.theme.LocalAppColors
import app.ui.card.AppCard
import app.ui.compose.IBestTopBar
import app.ui.compose.LazyContentBuilder
import app.ui.divider.divider
import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.api.StockChangeItem
import com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import ui.tabs.FilterOption
import ui.tabs.IBestTabs

/**
 * Lays out one record in a card: a header with the id and a colored status label, a divider, six
 * label/value rows, a second divider, then one ReceiveProductRow per stock change item in list
 * order; an empty item list leaves the card ending at the divider.
 */
@Composable
fun ReceiveHistoryCard(change: StockChange) {
    val colors = LocalAppColors.current
    // Maps the numeric status to a label and theme color: 0 is pending confirmation in warning, 1
    // is confirmed in success, 2 is rejected in error, and any other code, such as 3 or -1, shows
    // as unknown in the hint color rather than failing.
    val (statusText, statusColor) = when (change.status) {
        0 -> "待确认" to colors.warning
        1 -> "已确认" to colors.success
        2 -> "已拒绝" to colors.error
        else -> "未知" to colors.textHint
    }

    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Header: 单号 + 状态
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Default.Receipt,
                        contentDescription = null,
                        tint = colors.textSecondary,
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "单号：${change.id}",
                        color = colors.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                Text(
                    text = statusText,
                    color = statusColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            divider()

            // Info rows
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Nullable fields fall back to an empty string, so a record without a location,
                // reason or staff still shows the label with a blank value instead of dropping the
                // row; remark and createdAt are passed through as they are.
                ReceiveInfoRow("仓库", change.location?.name ?: "")
                ReceiveInfoRow("入库原因", change.reason ?: "")
                ReceiveInfoRow("入库备注", change.remark)
                ReceiveInfoRow("录入员工", change.staff?.name ?: "")
                ReceiveInfoRow("出库员工", change.outStaff?.name ?: "")
                ReceiveInfoRow("录入时间", change.createdAt)
            }

            divider()

            // Product rows
            change.stockChangeItems.forEach { item ->
                ReceiveProductRow(item)
            }
        }
    }
}

@Composable
fun ReceiveHistoryTabs(selectedTab: Int, onSelect: (Int) -> Unit) {
    val colors = LocalAppColors.current
    // Tab values are the list positions as strings, "0" for all through "3" for rejected, and
    // onValueChange parses them back to Int; tabs 1 to 3 carry the labels the card uses for status
    // codes 0 to 2, so each tab index is one above that code.
    val filterOptions = listOf("全部", "待确认", "已确认", "已拒绝")
        .mapIndexed { index, label -> FilterOption(value = index.toString(), label = label) }
    IBestTabs(
        value = selectedTab.toString(),
        onValueChange = { onSelect(it.toInt()) },
        options = filterOptions,
        backgroundColor = colors.background
    )
}

/**
 * Draws the label, a full-width colon and the value as three texts in one row; only the value uses
 * the primary color and medium weight, so it stands out from its label.
 */
@Composable
fun ReceiveInfoRow(label: String, value: String) {
    val colors = LocalAppColors.current
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = colors.textSecondary,
            fontSize = 14.sp
        )
        Text(
            text = "：",
            color = colors.textSecondary,
            fontSize = 14.sp
        )
        Text(
            text = value,
            color = colors.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * The name takes all the width left over after a fixed 60dp quantity column and is cut to one
 * line, while the quantity is right-aligned with a trailing ×, for example nums 3 shows as 3×, so
 * quantities line up across rows.
 */
@Composable
fun ReceiveProductRow(item: StockChangeItem) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left: product name
        Text(
            text = item.product.name,
            modifier = Modifier.weight(1f),
            color = colors.textRegular,
            fontSize = 13.sp,
            maxLines = 1
        )

        // Right: quantity
        Text(
            text = "${item.nums}×",
            modifier = Modifier.width(60.dp),
            color = colors.textRegular,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.End
        )
    }
}

@Composable
fun SalesmanReceiveHistoryScreen(
    navController: NavController,
    viewModel: SalesmanReceiveHistoryViewModel = hiltViewModel()
) {
    val colors = LocalAppColors.current
    // The State object is kept as well as its delegated value because the list builder below takes
    // the holder itself.
    val historyStateHolder = viewModel.historyFlow.collectAsState()
    val historyState by historyStateHolder
    val listState = rememberLazyListState()
    // The effect below is keyed only on listState and is not restarted when new state arrives, so
    // it reads this updated reference to see the latest list size, hasMore and isLoading.
    val currentHistoryState by rememberUpdatedState(historyState)

    LaunchedEffect(listState) {
        snapshotFlow {
            // Emits the index of the last visible list item, or 0 when nothing is laid out; with
            // distinctUntilChanged the check below reruns only when that index changes, not when
            // the history state changes on its own.
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        }
            .distinctUntilChanged()
            .collectLatest { lastIndex ->
                val uiState = currentHistoryState
                // Pages once one of the last two records is visible: with 20 records, last index
                // 18 gives 18 >= 18 and triggers loadMore, but only while more pages exist and no
                // load is running, which also stops repeated calls while a page is in flight.
                if (lastIndex >= uiState.historyList.size - 2 && uiState.hasMore && !uiState.isLoading) {
                    viewModel.loadMore()
                }
            }
    }

    Scaffold(
        topBar = {
            IBestTopBar(
                title = "收货记录",
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = colors.textPrimary)
                    }
                },
                actions = {
                    IconButton(onClick = { viewModel.loadData() }) {
                        Icon(imageVector = Icons.Default.Refresh, contentDescription = "刷新", tint = colors.textPrimary)
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Tab
            ReceiveHistoryTabs(
                selectedTab = viewModel.selectedTab,
                onSelect = { viewModel.selectedTab = it }
            )

            // Empty state
            if (!historyState.isLoading &&
                historyState.historyList.isEmpty()) {
                // Reached only when loading has finished with no records; while the first page is
                // still loading, the list branch is taken even though the list is empty.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "暂无收货记录", color = colors.textHint)
                }
            } else {
                // List
                LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    // The first commit's list: a ReceiveHistoryCard a record, then 没有更多了 at the end and the spinner while a page loads.
                    content = LazyContentBuilder(historyStateHolder, 14) as (LazyListScope.() -> Unit)
                )
            }
        }
    }
}
