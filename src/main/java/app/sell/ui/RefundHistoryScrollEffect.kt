/*
 * Watches the list's last visible index and item count, and asks the view model for another page
 * when the user nears the end; it suspends until its coroutine is cancelled.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel

suspend  fun RefundHistoryScrollEffect(listState: LazyListState,viewModel: SalesmanRefundHistoryViewModel,uiState: State<app.sell.state.RefundHistoryUiState>){
    snapshotFlow {
        val layoutInfo = listState.layoutInfo
        val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
        (lastVisibleItem?.index ?: 0) to layoutInfo.totalItemsCount
    }.collect { (lastIndex, totalCount) ->
        val currentState = uiState.value
        // With 20 items, an index of 17 or beyond calls loadMore, while an empty list, a loading
        // state or a state with no more pages never does.
        if (!currentState.isLoading && currentState.hasMore) {
            // 当滚动到倒数第3个项目时预加载
            if (lastIndex >= totalCount - 3 && totalCount > 0) {
                viewModel.loadMore()
            }
        }
    }
}
