/*
 * Turns a lazy list's scroll state into a flow and feeds each emitted snapshot to a
 * ScrollEndCollector bound to the stock view model and state.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.refresh.LazyListInfoProvider
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel

/**
 * 把列表状态转成 snapshotFlow，并交给收集器处理。
 */
class ScrollStateCollector(
    private val listState: LazyListState,
    private val viewModel: StockInventoryNewViewModel,
    private val stockState: State<*>
) {
    /**
     * Suspends for as long as the calling coroutine runs, because collecting a snapshotFlow only
     * ends on cancellation.
     */
    suspend operator fun invoke() {
        snapshotFlow(LazyListInfoProvider(listState, 6))
            .collect(ScrollEndCollector(5, viewModel, stockState))
    }
}
