/*
 * Suspends the caller while it turns list-state snapshots into a flow and hands each emitted value
 * to a scroll-end collector bound to the debt view model and UI state.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.refresh.LazyListInfoProvider
import com.bribelix.android.company.viewmodel.CustomerDebtViewModel

/**
 * 将列表状态的快照流交给收集器处理
 */
suspend fun CustomerDebtScrollSync(
    listState: LazyListState,
    viewModel: CustomerDebtViewModel,
    state: State<app.company.state.CustomerDebtUiState>
) {
    // A snapshotFlow never completes on its own, so this call keeps the coroutine suspended until
    // that coroutine is cancelled.
    snapshotFlow(LazyListInfoProvider(listState, 1))
        .collect(ScrollEndCollector(0, viewModel, state))
}
