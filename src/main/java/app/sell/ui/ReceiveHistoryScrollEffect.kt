/*
 * Watches the index of the last visible list item and, each time it lands on the final item, asks
 * the view model for totals when they are null, Error or Idle. The collect never ends, so the call
 * suspends until its coroutine is cancelled.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel

suspend fun ReceiveHistoryScrollEffect(
    listState: LazyListState,
    viewModel: SalesmanReceiveHistoryViewModel,
    totalsState: androidx.compose.runtime.State<app.sell.state.ReceiveReportTotalsUiState?>
) {
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
        .collect { lastVisibleIndex ->
            if (lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 1) {
                val currentTotals = totalsState.value
                if (
                    currentTotals == null ||
                    currentTotals is app.sell.state.ReceiveReportTotalsUiState.Error ||
                    currentTotals is app.sell.state.ReceiveReportTotalsUiState.Idle
                ) {
                    viewModel.loadTotalsIfNeeded()
                }
            }
        }
}
