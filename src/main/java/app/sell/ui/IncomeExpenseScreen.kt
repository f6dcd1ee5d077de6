/*
 * Draws the income-and-expense screen and its two paged lists, wallet log entries and withdrawal
 * records, in Compose. IncomeExpenseScreen collects five StateFlows from WalletViewModel, starts
 * one wallet load and hands the State holders to the remembered screen content. Each list is a
 * LazyColumn of cards, followed by an empty-state slot and a LoadMoreItem footer that calls
 * onLoadMore while fewer items are loaded than the state's total and nothing is loading. Item
 * cards map numeric type or state codes to a label and theme colour before drawing.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.core.MoneyFormat
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.loading.ShowLoading
import app.sell.state.WalletLogState
import app.sell.state.LoadWalletInfo
import app.sell.state.WithdrawRecordState
import app.ui.card.AppCard as ContentCard
import app.ui.compose.ComposeBodyLambda
import app.ui.empty.EmptyPlaceholder
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.sell.data.model.WalletLogItem
import com.bribelix.android.sell.data.model.WithdrawRecordItem
import com.bribelix.android.sell.viewmodel.WalletViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * 空状态
 */
@Composable
fun EmptyState(message: String) {
    // The message becomes the placeholder text, and the icon slot gets a lambda that draws
    // ScreenComposables.incomeExpense().
    EmptyPlaceholder(text = message, icon = { ScreenComposables.incomeExpense() })
}

/**
 * 收支记录项
 */
@Composable
fun IncomeExpenseItem(item: WalletLogItem) {
    // ac holds the app palette from the composition local. Types 1 and 3 use the success colour
    // and 2 uses danger; any other code shows 其他 in secondary text.
    val ac = LocalAppColors.current
    val (typeLabel, typeColor) = when (item.type) {
        1 -> Pair("销售入账", ac.success)
        2 -> Pair("提现", ac.danger)
        3 -> Pair("退款", ac.success)
        else -> Pair("其他", ac.textSecondary)
    }
    ContentCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // The label and colour go to the three-argument IncomeExpenseItem, and its Item() is
        // called with that value as receiver to draw the card body.
        with(IncomeExpenseItem(item, typeColor, typeLabel)) { Item() }
    }
}

/**
 * 收支记录列表
 */
@Composable
fun IncomeExpenseList(walletLogState: WalletLogState, onLoadMore: () -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        items(walletLogState.walletLogList) { IncomeExpenseItem(it) }
        // ComposeBodyLambda's kind 4: once loaded and empty, the error or 暂无收支明细.
        item { ComposeBodyLambda(walletLogState, 4)(this) }
        // hasMore compares the loaded count with the total: 20 of 45 gives true and requests a
        // page, while 45 of 45 gives false and shows 没有更多数据了. Unlike the withdrawal list, this
        // footer is added even when the log is empty.
        item { LoadMoreItem(walletLogState.isLoading, walletLogState.walletLogList.size < walletLogState.total, onLoadMore) }
    }
}

/**
 * 收支记录页面
 */
@Composable
fun IncomeExpenseScreen(onBack: () -> Unit, viewModel: WalletViewModel = hiltViewModel()) {
    // Each flow becomes a Compose State, so a new emission recomposes whatever reads that State.
    val transactionListState = viewModel.transactionListStateFlow.collectAsState()
    val withdrawalListState = viewModel.withdrawalListStateFlow.collectAsState()
    val selectedTab = viewModel.selectedTabFlow.collectAsState()
    val calendarState = viewModel.calendarStateFlow.collectAsState()
    val todayStats = viewModel.todayStateFlow.collectAsState()

    // Keyed on Unit, the load runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        LoadWalletInfo(viewModel).load()
    }

    IBestTheme {
        // Only tab 0 shows the wallet log. Every other value shows withdrawal records.
        // The first commit's IncomeExpenseContent: the bar, the date range, the tabs and the shown tab's list.
        remember(onBack, viewModel) {
            // The remembered value is rebuilt only when onBack or viewModel changes, yet it is
            // invoked on every composition. It receives the State holders, not their current
            // values.
            IncomeExpenseContent(onBack, viewModel, calendarState, todayStats, selectedTab, transactionListState, withdrawalListState)
        }()
    }
}

/**
 * 加载更多项
 */
@Composable
fun LoadMoreItem(isLoading: Boolean, hasMore: Boolean, onLoadMore: () -> Unit) {
    // Request the next page once this item is shown and nothing is loading
    LaunchedEffect(isLoading, hasMore) {
        // Both flags key the effect, so it runs again after each load finishes (isLoading going
        // from true to false). A visible footer therefore keeps requesting pages until hasMore
        // turns false.
        if (!isLoading && hasMore) {
            onLoadMore()
        }
    }
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        // While loading, only the spinner shows. When idle with more pages the box stays empty,
        // and the end message appears only once nothing remains.
        if (isLoading) {
            ShowLoading(size = 24.dp)
        } else {
            if (!hasMore) {
                Text("没有更多数据了", color = LocalAppColors.current.textHint, fontSize = 14.sp)
            }
        }
    }
}

/**
 * 提现记录项
 */
@Composable
fun WithdrawRecordItem(item: WithdrawRecordItem) {
    val ac = LocalAppColors.current
    // Codes 0 and 2 both read 失败, 1 is 待打款 and 10 is 成功, each on its text colour at 10% alpha. Any
    // other code shows the record's msg in hint colour on the light background.
    val (statusText, statusColor, statusBackground) = when (item.state) {
        0 -> Triple("失败", ac.danger, ac.danger.copy(alpha = 0.1f))
        1 -> Triple("待打款", ac.warning, ac.warning.copy(alpha = 0.1f))
        2 -> Triple("失败", ac.danger, ac.danger.copy(alpha = 0.1f))
        10 -> Triple("成功", ac.success, ac.success.copy(alpha = 0.1f))
        else -> Triple(item.msg, ac.textHint, ac.backgroundLight)
    }
    ContentCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // orEmpty gives an empty badge when the fallback msg is null.
        WithdrawRecordItemBody(item, statusBackground, statusText.orEmpty(), statusColor)
    }
}

/**
 * The card body of a withdrawal record (WithdrawRecordItemContent, compiled Compose code, in Kotlin): 提现结果 over the
 * status badge, the amount at the end; then 提现单号 and the creation time.
 */
@Composable
fun WithdrawRecordItemBody(item: WithdrawRecordItem, containerColor: Color, statusText: String, statusColor: Color) {
    val colors = IBestTheme.colors
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weighted column takes all the width the amount leaves, which pushes the amount
            // to the row's end.
            Column(Modifier.weight(1f)) {
                Text("提现结果", color = colors.secondaryText, fontSize = 12.sp)
                Spacer(Modifier.height(4.dp))
                Surface(shape = RoundedCornerShape(4.dp), color = containerColor) {
                    Text(statusText, color = statusColor, fontSize = 12.sp, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp))
                }
            }
            // item.amount goes through MoneyFormat.centsToYuan, and the ¥ sign is put in front.
            Text("¥" + MoneyFormat.centsToYuan(item.amount), color = colors.primaryText, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.End)
        }
        Spacer(Modifier.height(12.dp))
        Row {
            Text("提现单号", color = colors.secondaryText, fontSize = 12.sp)
            Spacer(Modifier.width(8.dp))
            // The weighted order number fills the middle, so createdAt sits at the right edge.
            // Monospace keeps the number's characters evenly spaced.
            Text(item.withdrawNo, Modifier.weight(1f), color = colors.secondaryText, fontSize = 12.sp, fontFamily = FontFamily.Monospace)
            Text(item.createdAt, color = colors.secondaryText, fontSize = 12.sp)
        }
    }
}

/**
 * 提现记录列表
 */
@Composable
fun WithdrawRecordList(withdrawRecordState: WithdrawRecordState, onLoadMore: () -> Unit) {
    // Padding and spacing match IncomeExpenseList, so both tabs line up.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // Each element is cast to WithdrawRecordItem, so the list must hold only that type.
        items(withdrawRecordState.withdrawRecordList) { WithdrawRecordItem(it as WithdrawRecordItem) }
        // ComposeBodyLambda's kind 5: once loaded and empty, the error or 暂无提现记录.
        item { ComposeBodyLambda(withdrawRecordState, 5)(this) }
        // ComposeLambda's kind 7: the footer only under records; the first page's spinner is WithdrawRecordEmptyItem.
        item { if (withdrawRecordState.withdrawRecordList.isNotEmpty()) LoadMoreItem(withdrawRecordState.isLoading, withdrawRecordState.withdrawRecordList.size < withdrawRecordState.total, onLoadMore) }
        // The last slot passes the whole state to WithdrawRecordEmptyItem and invokes that value
        // as receiver.
        item { with(WithdrawRecordEmptyItem(withdrawRecordState)) { invoke() } }
    }
}
