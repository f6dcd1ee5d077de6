/*
 * Loads more transaction log entries when the list is scrolled to its end. The snapshotFlow
 * re-evaluates whether the last item is visible and its bottom lies within the viewport. Because
 * it emits only when that boolean changes, loadMoreTransactionLog runs once per arrival at the
 * end.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel

@Composable
fun ListScrollEffect2(
    listState: LazyListState,
    listViewModel: SalesmanDepositViewModel?,
) {
    androidx.compose.runtime.LaunchedEffect(listState) {
        androidx.compose.runtime.snapshotFlow {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            val totalItems = listState.layoutInfo.totalItemsCount
            val viewportEndOffset = listState.layoutInfo.viewportEndOffset
            // With an empty list, the index defaults to -1 and the bottom to 0, which meets both
            // conditions, so an empty list counts as at the end.
            val lastItemBottom = lastVisibleItem?.let { it.offset + it.size } ?: 0
            (lastVisibleItem?.index ?: -1) >= totalItems - 1 && lastItemBottom <= viewportEndOffset
        }.collect { atEnd ->
            if (atEnd) {
                listViewModel?.loadMoreTransactionLog()
            }
        }
    }
}
