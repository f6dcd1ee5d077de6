package app.sell.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.refresh.LazyListInfoProvider
import app.refresh.ListEdgeCollector
import app.sell.state.FeeDetailsUiState
import com.bribelix.android.sell.viewmodel.FeeDetailsViewModel

/**
 * Effect for FeeDetailsScreen - observes the list state and collects it
 * together with the view model and the UI state.
 */
suspend fun FeeDetailsEffect(
    listState: LazyListState,
    viewModel: FeeDetailsViewModel,
    uiState: State<FeeDetailsUiState>
) {
    // snapshotFlow emits only when the provider's value changes. collect suspends until the
    // calling coroutine is cancelled.
    snapshotFlow(
        LazyListInfoProvider(
            listState = listState
        )
    )
    .collect(
        ListEdgeCollector(listState, viewModel, uiState)
    )
}
