/*
 * Builds the wallet list's items each time it is invoked with a LazyListScope, reading the current
 * values of the passed states. It always adds the account card and the date-range row; tab 0 then
 * adds the income total, the log entries and a load-more row, while any other tab adds a
 * placeholder. Empty-state text and a first-load spinner come last, based only on the log state.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.viewmodel.WalletViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 钱包“日志”Tab 的 LazyColumn 内容组装器。
 */
class WalletLazyListContent(
    private val headerContent: (String) -> Unit,
    private val tabContent: (String) -> Unit,
    private val summaryState: State<app.sell.state.WalletAccountState>,
    private val tabIndex: State<Int>,
    private val recordsState: State<app.sell.state.WalletLogState>,
    private val viewModel: WalletViewModel,
    private val dateFormat: SimpleDateFormat,
    private val startDate: Calendar,
    private val endDate: Calendar
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            // Both card buttons pass the fund id to their callback and do nothing while the
            // summary data, its fund or the id is null.
            WalletInfoCard(
                state = summaryState.value,
                selectedTab = tabIndex.value,
                onWithdrawClick = { summaryState.value.data?.fund?.id?.let(headerContent) },
                onLogClick = { summaryState.value.data?.fund?.id?.let(tabContent) }
            )
        }
        scope.item {
            WalletDateRangeSection(
                startDate = startDate,
                endDate = endDate,
                viewModel = viewModel,
                dateFormat = dateFormat
            )
        }

        if (tabIndex.value == 0) {
            scope.item {
                IncomeOverviewSection(recordsState.value.totalMoney)
            }

            scope.item { Spacer(modifier = Modifier.height(8.dp)) }

            val records = recordsState.value.walletLogList
            // Rows index into the list read just above, so the count and the lookups come from the
            // same snapshot.
            scope.items(
                count = records.size,
                itemContent = { index ->
                    WalletLogItem(records[index])
                }
            )

            // The load-more row appears only once some entries exist; hasMore compares loaded
            // entries with the total, so 20 of 45 gives true and 45 of 45 gives false.
            if (recordsState.value.walletLogList.isNotEmpty()) {
                scope.item {
                    LoadMoreIndicator(
                        onLoadMore = { viewModel.loadMore() },
                        hasMore = recordsState.value.walletLogList.size < recordsState.value.total,
                        isLoading = recordsState.value.isLoading
                    )
                }
            }
        } else {
            scope.item {
                WalletPlaceholderSection(
                    text = "收益功能即将上线"
                )
            }
        }

        // These checks do not look at the tab, so an empty, idle log shows the error text, or the
        // default message, under either tab.
        if (recordsState.value.walletLogList.isEmpty() && !recordsState.value.isLoading) {
            scope.item {
                WalletEmptyStateText(
                    text = recordsState.value.error ?: "暂无流水记录"
                )
            }
        }

        // A full-row spinner only covers the first load; once entries exist, loading is shown
        // through the load-more row instead.
        if (recordsState.value.isLoading && recordsState.value.walletLogList.isEmpty()) {
            scope.item { WalletListLoadingIndicator() }
        }
    }
}
