/*
 * Feeds values derived from the list's scroll state into a collector built from the view model and
 * UI state while this composable stays composed.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.company.state.StockInventoryState
import app.refresh.LazyListInfoProvider
import com.bribelix.android.company.viewmodel.StockInventoryViewModel

@Composable
fun StockScrollEffect(
    listState: LazyListState,
    viewModel: StockInventoryViewModel,
    uiState: State<StockInventoryState>
) {
    // Keyed on listState: a new state object cancels the running collection and starts another.
    LaunchedEffect(listState) {
        snapshotFlow(LazyListInfoProvider(listState, 9))
            .collect(LoadMoreCollector(viewModel, uiState, 1))
    }
}
