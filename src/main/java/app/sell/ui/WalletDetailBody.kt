/*
 * Lays out the wallet detail screen as a column: a notice bar, a two-option tab row, and a lazy
 * list below them. The tab row shows the value of countState and reports clicks to
 * viewModel.selectTab rather than holding a selection of its own. The filter callbacks, the three
 * states, the view model, the calendars and the date format are all handed unchanged to
 * WalletLazyListContent, which fills the list.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.viewmodel.WalletViewModel
import ui.tabs.IBestTabs
import ui.tabs.FilterOption
import app.ui.chip.IBestNoticeBar
import java.text.SimpleDateFormat
import java.util.Calendar
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Holds only the values handed to it. The calendars and date format are passed on by reference, so
 * any change made to them by the list content is seen by every other holder.
 */
class WalletDetailBody(
    val onFilterChanged: (String) -> Unit,
    val onFilterReset: (String) -> Unit,
    val balanceState: State<app.sell.state.WalletAccountState>,
    val countState: State<Int>,
    val listState: State<app.sell.state.WalletLogState>,
    val viewModel: WalletViewModel,
    val dateFormat: SimpleDateFormat,
    val startCalendar: Calendar,
    val endCalendar: Calendar
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            IBestNoticeBar(
                text = "从2023年12月27以后，查看【线下收益】",
                leadingIcon = "info-o",
                leadingIconColor = IBestTheme.colors.primary,
                backgroundColor = IBestTheme.colors.primary.copy(alpha = 0.1f),
                modifier = Modifier.padding(16.dp)
            )

            IBestTabs(
                value = countState.value.toString(),
                onValueChange = { viewModel.selectTab(it.toInt()) },
                options = listOf(
                    FilterOption("0", "收益"),
                    FilterOption("1", "存款")
                ),
                activeColor = IBestTheme.colors.primary,
                inactiveColor = IBestTheme.colors.primary,
                backgroundColor = Color.Transparent
            )

            // Placed last in the column, it takes the height left below the notice and tabs and
            // scrolls within it.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // onFilterChanged goes in as headerContent and onFilterReset as tabContent.
                // invoke(this) passes this LazyListScope, so the content adds its items directly
                // to this list.
                WalletLazyListContent(
                    headerContent = onFilterChanged,
                    tabContent = onFilterReset,
                    summaryState = balanceState,
                    tabIndex = countState,
                    recordsState = listState,
                    viewModel = viewModel,
                    startDate = startCalendar,
                    endDate = endCalendar,
                    dateFormat = dateFormat
                ).invoke(this)
            }
        }
    }
}
