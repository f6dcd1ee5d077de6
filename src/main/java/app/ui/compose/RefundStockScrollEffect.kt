/*
 * Turns the list's layout state into a snapshot flow through LazyListInfoProvider and feeds each
 * emission to ScrollEndCollector, which also gets the view model and UI state. Snapshot flows
 * never complete, so this call suspends until its coroutine is cancelled.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.company.state.RefundStockListUiState
import app.refresh.LazyListInfoProvider
import com.bribelix.android.company.viewmodel.RefundStockListViewModel

suspend fun RefundStockScrollEffect(
    listState: LazyListState,
    viewModel: RefundStockListViewModel,
    state: State<RefundStockListUiState>,
) {
    snapshotFlow(LazyListInfoProvider(listState, 3))
        .collect(ScrollEndCollector(2, viewModel, state))
}
