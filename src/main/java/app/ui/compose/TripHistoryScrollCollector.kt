package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.company.state.TripStockHistoryUiState
import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel

/**
 * 监听列表滚动到底时加载更多
 */
@Composable
fun TripHistoryScrollCollector(
    listState: LazyListState,
    viewModel: TripStockHistoryViewModel,
    uiState: State<TripStockHistoryUiState>
) {
    // Keyed on hasMore so the flow restarts when it changes and emits its current value again;
    // snapshotFlow otherwise only emits when nearBottom changes.
    LaunchedEffect(listState, uiState.value.hasMore) {
        snapshotFlow {
            val totalCount = listState.layoutInfo.totalItemsCount
            // Near bottom means any visible item is among the last 6. With 40 items, index 34 or
            // later counts. An empty list never counts.
            totalCount > 0 && listState.layoutInfo.visibleItemsInfo.any { it.index >= totalCount - 6 }
        }.collect { nearBottom ->
            if (nearBottom && uiState.value.hasMore && !uiState.value.isLoading) {
                // Skipped while a first load or a next-page load is running (the loader sets
                // isLoading for both), so one trigger asks for one page.
                viewModel.loadNextPage()
            }
        }
    }
}
