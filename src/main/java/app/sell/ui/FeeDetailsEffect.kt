package app.sell.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.refresh.LazyListInfoProvider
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
        LazyListInfoProvider(listState, 2)
    )
    .collect { lastVisibleIndex ->
        // Loads the next page once the last visible item is within three of the end, rechecking
        // the view model's current state just before loading.
        if (lastVisibleIndex != null && lastVisibleIndex as Int >= listState.layoutInfo.totalItemsCount - 3) {
            val current = viewModel.stateFlow.value
            if (!uiState.value.isLoading && !current.isLoading && current.records.size < current.totalCount) {
                viewModel.loadFeeDetails(current.currentPage + 1)
            }
        }
    }
}
