/*
 * Builds the withdrawal record screen. It collects the view model's state, seeds two Calendar
 * holders from the state's start and end date strings, and requests the first page when the screen
 * appears. It then requests further pages as the list nears its end. Everything is passed to
 * MerchantWithdrawalRecordContent inside IBestTheme. The helpers below draw a label/value detail,
 * wrap a record in a card, and map a status code to a color or a display text.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.core.DateAndCsvUtils
import app.ui.card.AppCard
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.MerchantWithdrawRecordItem
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel
import java.util.Calendar

/**
 * 提现记录页面
 */
@Composable
fun MerchantWithdrawalRecordScreen(
    onBackClick: () -> Unit,
    viewModel: MerchantWithdrawalRecordViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    val listState = rememberLazyListState()

    // 日期选择器状态 - 用 remember 保存，避免每次重建
    val startCalendar = remember {
        Calendar.getInstance().apply {
            // If parseDate returns null, the calendar falls back to the current time. Because of
            // remember, only the startDate seen at first composition is used, and later changes to
            // it do not reset this calendar.
            time = DateAndCsvUtils.defaultInstance.parseDate(state.startDate) ?: Calendar.getInstance().time
        }
    }
    val endCalendar = remember {
        Calendar.getInstance().apply {
            time = DateAndCsvUtils.defaultInstance.parseDate(state.endDate) ?: Calendar.getInstance().time
        }
    }

    // Wrapping the calendars in mutableStateOf lets the content swap in a new calendar and have
    // the screen recompose.
    val startCalendarState = remember { mutableStateOf(startCalendar) }
    val endCalendarState = remember { mutableStateOf(endCalendar) }

    // 初始加载
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the screen enters composition, not on every
        // recomposition.
        viewModel.loadRecords()
    }

    // 滚动到底部时加载更多
    LaunchedEffect(listState) {
        // snapshotFlow emits a new layoutInfo whenever the list's layout changes, such as during a
        // scroll.
        snapshotFlow { listState.layoutInfo }
            .collect { layoutInfo ->
                val totalItems = layoutInfo.totalItemsCount
                val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
                // Loading triggers when the last visible item is within two of the end. For
                // example, with 20 items, a last visible index of 18 or 19 qualifies.
                if (totalItems > 0 && lastVisibleItem != null && lastVisibleItem.index >= totalItems - 2) {
                    // The request is skipped while a load is in progress. Once the record count
                    // reaches totalCount, no further pages are requested.
                    if (!state.isLoading && state.records.size < state.totalCount) viewModel.loadRecords()
                }
            }
    }

    IBestTheme {
        MerchantWithdrawalRecordContent(
            onBackClick = onBackClick,
            startCalendar = startCalendarState,
            endCalendar = endCalendarState,
            viewModel = viewModel,
            listState = listState,
            state = state
        )
    }
}

/**
 * 详情项
 */
@Composable
fun WithdrawDetailItem(
    label: String,
    value: String,
    valueColor: Color = LocalAppColors.current.textPrimary,
    isAmount: Boolean = false
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            color = LocalAppColors.current.textSecondary,
            fontSize = 12.sp
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = value,
            color = valueColor,
            fontSize = if (isAmount) 16.sp else 14.sp,
            fontWeight = if (isAmount) FontWeight.Bold else FontWeight.Medium
        )
    }
}

/**
 * 记录卡片
 */
@Composable
fun WithdrawRecordCard(
    item: MerchantWithdrawRecordItem
) {
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ){
        WithdrawRecordCardContent2(item)
    }
}

/**
 * 获取状态颜色
 */
@Composable
fun getStatusColor(status: String): Color {
    // IBestTheme.colors reads the current composition, which is why this lookup must be a
    // composable.
    val colors = IBestTheme.colors
    // Any unrecognised status falls back to colors.textSecondary.
    return when (status) {
        "SUCCESS" -> colors.success
        "PROCESSING" -> colors.processing
        "FAILED" -> colors.danger
        else -> colors.textSecondary
    }
}

/**
 * 获取状态文本
 */
fun getStatusText(status: String): String {
    var status = status
    // Codes not listed here are returned unchanged. CREATE has a text here but no branch in
    // getStatusColor, so it gets textSecondary there.
    status = when (status) {
        "SUCCESS" -> "成功"
        "PROCESSING" -> "处理中"
        "FAILED" -> "失败"
        "CREATE" -> "创建"
        else -> status
    }
    return status
}
