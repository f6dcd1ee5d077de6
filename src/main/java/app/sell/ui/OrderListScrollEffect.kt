package app.sell.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.bribelix.android.sell.viewmodel.OrderListViewModel

/**
 * Suspends until cancelled, because collect never completes. The collector sees each distinct
 * last visible index and reads the State objects it is given for their current values.
 */
internal suspend fun OrderListScrollEffect(
    listState: LazyListState,
    viewModel: OrderListViewModel,
    canLoadMore: State<Boolean>,
    isRefreshing: State<Boolean>,
    isLoading: State<Boolean>,
    showBackToTop: State<Boolean>,
    firstVisibleIndex: State<Int?>
) {
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collect(
        OrderListPagingCollector(
            viewModel = viewModel,
            canLoadMore = canLoadMore,
            isRefreshing = isRefreshing,
            isLoading = isLoading,
            showBackToTop = showBackToTop,
            firstVisibleIndex = firstVisibleIndex
        )
    )
}
