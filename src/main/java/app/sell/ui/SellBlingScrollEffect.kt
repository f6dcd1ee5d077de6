/*
 * Watches the index of the last visible list item and, each time it reaches the final item,
 * reloads the first page. This happens only when neither receive nor confirm is submitting and at
 * least one of them is in an Error state. An empty list counts as reaching the end. The collect
 * never ends, so the call suspends until cancelled.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import com.bribelix.android.sell.viewmodel.SellBlingListViewModel

suspend fun SellBlingScrollEffect(
    listState: LazyListState,
    viewModel: SellBlingListViewModel,
    receiveState: androidx.compose.runtime.State<app.sell.state.ReceiveUiState>,
    confirmState: androidx.compose.runtime.State<app.sell.state.ConfirmUiState>
) {
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
        .collect { lastVisibleIndex ->
            if (lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 1) {
                val receiveSubmitting = receiveState.value.busy
                // Only the two submitting confirm states block the reload.
                val confirmSubmitting = when (confirmState.value) {
                    is app.sell.state.ConfirmUiState.SubmittingAll -> true
                    is app.sell.state.ConfirmUiState.SubmittingSingle -> true
                    else -> false
                }
                val hasError = when (receiveState.value) {
                    is app.sell.state.ReceiveUiState.Error -> true
                    else -> false
                } || when (confirmState.value) {
                    is app.sell.state.ConfirmUiState.Error -> true
                    else -> false
                }
                // All three conditions must hold, so a busy submission suppresses the reload even
                // while an error is showing.
                if (!receiveSubmitting && !confirmSubmitting && hasError) {
                    viewModel.loadFirstPage()
                }
            }
        }
}
