/*
 * Shows the current salesman's refund history: the screen collects the view model's history flow
 * into Compose state, then hands that state and a remembered list state to
 * RefundHistoryScrollEffect inside a LaunchedEffect and to ScreenLambda inside IBestTheme.
 * RefundHistoryCard turns a numeric status into a label and badge variant, and ProductRow lays out
 * one returned product's name and quantity.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.PaddingValues
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.theme.LocalAppColors
import app.ui.tag.BadgeVariant
import app.ui.compose.ScreenLambda
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.api.StockChangeItem
import com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel
import app.ui.card.AppCard

/**
 * 业务员退货历史页面
 *
 * 功能：
 * - 展示当前业务员的退货记录
 *
 * @param navController 导航控制器
 * @param vm 业务员退货历史 ViewModel
 */
@Composable
fun SalesmanRefundHistoryScreen(
    navController: NavController,
    vm: SalesmanRefundHistoryViewModel = hiltViewModel(),
) {
    // Passing the State object rather than its value lets the effect and ScreenLambda read the
    // latest emission each time they look.
    val uiState = vm.historyFlow.collectAsState()
    val listState = rememberLazyListState()

    // Keyed on the remembered list state, so the effect starts once on entry and restarts only if
    // that state instance changes.
    LaunchedEffect(listState) {
        RefundHistoryScrollEffect(listState, vm, uiState)
    }

    IBestTheme {
        ScreenLambda(navController, vm, uiState, listState)
    }
}

/**
 * 单条退货历史卡片
 *
 * 展示内容：
 * - 状态标签（待确认 / 已确认 / 已拒绝）
 *
 * @param item 退货记录条目
 */
@Composable
fun RefundHistoryCard(
    item: StockChange,
) {
    // 根据退货状态返回对应的标签文字与徽章样式
    val (statusText, badgeStyle) = when (item.status) {
        // Status 0, 1 and 2 map to pending, confirmed and rejected; any other code, such as 3 or
        // -1, gets the unknown label with the DEFAULT badge.
        0 -> Pair("待确认", BadgeVariant.WARNING)
        1 -> Pair("已确认", BadgeVariant.SUCCESS)
        2 -> Pair("已拒绝", BadgeVariant.DANGER)
        else -> Pair("未知状态", BadgeVariant.DEFAULT)
    }

    // 单张退货记录卡片
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // The named arguments change, badgeText and badge select a different RefundHistoryCard
        // overload, so this call delegates rather than recursing.
        RefundHistoryCard(change = item, badgeText = statusText, badge = badgeStyle)
    }
}

/**
 * 单个退货商品情况
 *
 * 当前展示字段：
 * - 商品名称
 * - 退货数量
 *
 * @param item 商品信息
 */
@Composable
fun ProductRow(item: StockChangeItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.product.name,
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.textColor,
            fontSize = 13.sp
        )
        // The quantity has a fixed 60dp width and is right-aligned so counts line up across rows,
        // while the name's weight takes the rest, for example 300dp of a 360dp row.
        Text(
            text = item.nums.toString(),
            modifier = Modifier.width(60.dp),
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            color = LocalAppColors.current.textColor,
            textAlign = TextAlign.End
        )
    }
}
