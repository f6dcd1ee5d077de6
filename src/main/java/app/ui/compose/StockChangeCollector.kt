/*
 * Bridges Compose snapshot state to a flow collector. Whenever state read by the
 * LazyListInfoProvider changes, snapshotFlow emits the new result, skipping values equal to the
 * previous one.
 */
package app.ui.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.LazyListState
import app.refresh.LazyListInfoProvider
import com.bribelix.android.company.viewmodel.StockChangeListViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Sends list-state snapshots from snapshotFlow into the view model through
 * ScrollEndCollector.
 */
class StockChangeCollector(
    private val listState: LazyListState,
    private val viewModel: StockChangeListViewModel,
    private val tabState: State<*>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // This never returns on its own: snapshotFlow does not complete, so collection ends only
        // when the calling coroutine is cancelled.
        snapshotFlow(LazyListInfoProvider(listState, 5)).collect(
            ScrollEndCollector(4, viewModel, tabState),
        )
    }
}
