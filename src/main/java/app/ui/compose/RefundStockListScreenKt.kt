/*
 * Compose UI for a list of stock return records. The screen gets its view model from Hilt and
 * wraps the view model's uiState in derived state. It remembers one lazy list state, starts a
 * scroll effect keyed on that state, and passes the colors, view model, state and list state to a
 * top bar and a content composable inside a Scaffold. The record card keeps two local dialog
 * flags, maps the numeric status to a label and color, and hands the flags and their setters down
 * to the record content. The tab, product row and info row composables are small pieces that read
 * their colors from the theme.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.dialog.iBestDialog
import app.ui.card.AppCard
import ui.tabs.IBestTabs
import ui.tabs.FilterOption
import androidx.navigation.NavController
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.api.StockChangeItem
import com.bribelix.android.company.viewmodel.RefundStockListViewModel
import androidx.hilt.navigation.compose.hiltViewModel

// ===== 主页面 =====
@Composable
fun RefundStockListScreen(navController: NavController, viewModel: RefundStockListViewModel = hiltViewModel()) {
    val colors = IBestTheme.colors
    // remember has no keys, so one derived State object lives for the whole composition, and
    // children read the current uiState through it rather than a value captured when this function
    // ran.
    val state = remember { derivedStateOf { viewModel.uiState } }
    val listState = rememberLazyListState()
    // rememberLazyListState returns the same object across recompositions, so the effect starts
    // once and restarts only if listState changes; its coroutine is cancelled when the screen
    // leaves composition.
    LaunchedEffect(listState) { RefundStockScrollEffect(listState, viewModel, state) }

    Scaffold(
        topBar = {
            RefundStockTopBar(colors, navController, viewModel, state)
        },
        content = { paddingValues ->
            RefundStockContent(colors, viewModel, state, listState, paddingValues)
        }
    )
}

@Composable
fun RefundStockRecordCard(change: StockChange, onReject: () -> Unit, onConfirm: () -> Unit) {
    val colors = IBestTheme.colors
    var showRejectDialog by remember { mutableStateOf(false) }  // 拒绝对话框状态
    var showConfirmDialog by remember { mutableStateOf(false) }
    // 确认对话框
    if (showRejectDialog) {
        // The dialog is composed only while its flag is true, and dismissing it clears the flag;
        // the confirm action goes straight to the caller's onReject.
        iBestDialog(
            visible = true,
            onDismiss = { showRejectDialog = false },
            confirmText = "确认拒绝",
            message = "确定要拒绝此还货申请吗？",
            showCancelButton = true,
            onConfirm = onReject,
        )
    }
    if (showConfirmDialog) {
        iBestDialog(
            visible = true,
            onDismiss = { showConfirmDialog = false },
            confirmText = "确认收货",
            message = "确定要确认收货吗？",
            showCancelButton = true,
            onConfirm = onConfirm,
        )
    }

    // 状态标签配置
    val statusConfig = when (change.status) {
        // A status outside 0..2, such as 5, falls through to the unknown label and color.
        0 -> Pair("待确认", colors.pending)  // 待确认
        1 -> Pair("已确认", colors.confirmed)     // 已确认
        2 -> Pair("已拒绝", colors.rejected)      // 已拒绝
        else -> Pair("未知", colors.unknown)
    }

    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // The content gets the current flags and setter lambdas; calling a setter with true writes
        // the remembered var above, which recomposes the card and shows the matching dialog.
        RefundStockRecordContent(
            colors,
            change,
            statusConfig.first,
            statusConfig.second,
            showRejectDialog,
            {
                showRejectDialog = it
            },
            showConfirmDialog,
            {
                showConfirmDialog = it
            }
        )
    }
}

@Composable
fun RefundStockTabs(selectedTab: Int, onTabSelected: (Int) -> Unit) {
    val colors = IBestTheme.colors
    // 选项的 id 即其下标
    val filters = listOf(
        "全部", "待确认", "已确认", "已拒绝"
    ).mapIndexed { index, title ->
        FilterOption(index.toString(), title)
    }
    // The adapter lambda is rebuilt only when onTabSelected changes, and it turns the string id
    // back into an index, so "2" becomes 2. Option ids are "0" to "3", so a selectedTab outside
    // 0..3 matches no option.
    remember(onTabSelected) { { id: String -> onTabSelected(id.toInt()) } }.run {
        IBestTabs(
            value = selectedTab.toString(),
            onValueChange = this,
            options = filters,
            indicatorColor = colors.primary,
            activeColor = colors.primary,
        )
    }
}

@Composable
fun RefundProductRow(item: StockChangeItem) {
    val colors = IBestTheme.colors
    // The name takes the remaining width on one line, and the quantity sits in a fixed 48dp
    // right-aligned box, so nums 3 shows "3×".
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 商品名称
        Text(
            text = item.product.name,
            color = colors.productText,
            fontSize = 13.sp,
            maxLines = 1,
            modifier = Modifier.weight(1f)
        )

        // 数量
        Text(
            text = "${item.nums}×",
            color = colors.productText,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.End,
            modifier = Modifier.width(48.dp)
        )
    }
}

@Composable
fun RefundInfoRow(label: String, value: String) {
    val colors = IBestTheme.colors
    // Shows the label, a full-width colon and then the value; the label and colon use the label
    // color and the value uses a medium weight.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = colors.labelColor,
            fontSize = 14.sp
        )
        Text(
            text = "：",
            color = colors.labelColor,
            fontSize = 14.sp
        )
        Text(
            text = value,
            color = colors.valueColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
