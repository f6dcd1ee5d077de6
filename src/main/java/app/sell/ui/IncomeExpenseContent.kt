/*
 * Draws the income/withdrawal detail screen from Compose State holders passed in from outside, and
 * sends every user change back through walletViewModel instead of keeping state of its own.
 * Reading each holder's value during composition subscribes this content to it, so a new date
 * range, tab or list state redraws the screen. The selected tab index controls both the tabs'
 * highlighted option and which of the two lists fills the remaining space. Both lists share a
 * single load-more callback.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.ui.compose.DateRangeCallbacks
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.sell.state.WalletLogState
import app.sell.state.WithdrawRecordState
import app.dialog.IncomeExpenseDateRange
import ui.tabs.IBestTabs
import ui.tabs.FilterOption
import app.ui.text.navBar
import com.bribelix.android.sell.viewmodel.WalletViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import java.util.Calendar

/**
 * 收支提现明细内容。
 *
 * 布局：
 * - navBar "收支/提现明细"
 * - 日期范围选择（由 [IncomeExpenseDateRange] 输出）
 * - iBestTabs "收支明细" / "提现明细"
 * - 按标签显示收支流水列表或提现记录列表
 */
class IncomeExpenseContent(
    private val onBack: () -> Unit,
    private val walletViewModel: WalletViewModel,
    private val startDate: androidx.compose.runtime.State<Calendar>,
    private val endDate: androidx.compose.runtime.State<Calendar>,
    private val selectedTab: androidx.compose.runtime.State<Int>,
    private val incomeDetails: androidx.compose.runtime.State<WalletLogState>,
    private val withdrawDetails: androidx.compose.runtime.State<WithdrawRecordState>,
) : @Composable () -> Unit {

    /**
     * Composition reads startDate, endDate, selectedTab and one of the two list states, so a
     * change to any of them recomposes this content.
     */
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(IBestTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            navBar("收支/提现明细", onBack = onBack)

            // The date callback is remembered with walletViewModel as its key, so the same
            // callback object is kept across recompositions and is rebuilt only if a different
            // view model instance is passed in.
            IncomeExpenseDateRange(
                startDate = startDate.value,
                endDate = endDate.value,
                onChange = remember(walletViewModel) { DateRangeCallbacks(walletViewModel, 7) },
            )

            // Each tab key is the string form of the selectedTab index, and onValueChange turns it
            // back into an Int with toInt. For example, tapping "提现明细" calls selectTab(1), so keys
            // must stay numeric.
            IBestTabs(
                options = listOf(
                    FilterOption("0", "收支明细"),
                    FilterOption("1", "提现明细"),
                ),
                value = selectedTab.value.toString(),
                onValueChange = { walletViewModel.selectTab(it.toInt()) },
                activeColor = IBestTheme.colors.primary,
            )

            // weight(1f) gives this box the height that is left in the Column after the nav bar,
            // date range and tabs.
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // Only index 0 shows the income/expense log. Any other value, including 1, shows
                // withdrawal records.
                if (selectedTab.value == 0) {
                    IncomeExpenseList(
                        incomeDetails.value,
                        onLoadMore = walletViewModel::loadMore,
                    )
                } else {
                    // Both branches pass the same walletViewModel::loadMore reference, and the
                    // call carries no tab argument.
                    WithdrawRecordList(
                        withdrawDetails.value,
                        onLoadMore = walletViewModel::loadMore,
                    )
                }
            }
        }
    }
}
