/*
 * Builds the body of the refund history screen from a SalesmanRefundHistoryViewModel, its list
 * scroll state and its UI state. A date range picker always sits at the top and sends new ranges
 * to the view model, while the area below shows one of three branches chosen from isLoading and
 * whether historyList is empty. The holder is a composable taking PaddingValues, so it fits a
 * Scaffold content slot.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dialog.wheelDateRangePicker
import app.sell.state.RefundHistoryUiState
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.compose.LazyContentBuilder
import com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

// Scaffold body of the refund history: date range picker, then loading, empty or list content.
class ComposableLambdaHolder5(val viewModel: SalesmanRefundHistoryViewModel, val listState: LazyListState, val uiState2: State<RefundHistoryUiState>) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Scaffold padding is applied before background, so the background color starts inside the
        // bars' insets.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(IBestTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val startDate = uiState2.value.startDate
            val endDate = uiState2.value.endDate
            wheelDateRangePicker(
                startDate = startDate,
                endDate = endDate,
                onDateRangeSelected = { start, end -> viewModel.updateDateRange(start, end) },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(IBestTheme.colors.surface),
            )
            // The full-screen spinner shows only on a load with no rows yet; when rows exist, a
            // reload keeps the list on screen instead of blanking it.
            if (uiState2.value.isLoading && uiState2.value.historyList.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    ShowLoading(color = IBestTheme.colors.primary)
                }
            } else {
                // Here the list is empty and not loading, for example after a finished query
                // returns no records, so the placeholder replaces the list.
                if (uiState2.value.historyList.isEmpty() && !uiState2.value.isLoading) {
                    EmptyPlaceholder(text = "暂无数据")
                } else {
                    // The list keeps listState across recompositions so scroll position survives
                    // state updates; its items come from LazyContentBuilder reading the same
                    // uiState2.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        // The first commit's list: a RefundHistoryCard a record, then the spinner while a page loads or 没有更多了 at the end.
                        content = LazyContentBuilder(uiState2, 15) as (LazyListScope.() -> Unit),
                    )
                }
            }
        }
    }
}
