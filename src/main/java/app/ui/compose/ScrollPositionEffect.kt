package app.ui.compose

import androidx.compose.runtime.snapshotFlow
import com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel

suspend fun ScrollPositionEffect(
    recyclerView: androidx.compose.foundation.lazy.LazyListState,
    viewModel: StockAdditionRecordsViewModel,
    isInitialLoad: androidx.compose.runtime.State<Boolean>
) {
    // Collecting never completes, so this must run in a cancellable scope such as LaunchedEffect.
    snapshotFlow { recyclerView.layoutInfo }
        .collect { layoutInfo ->
            val totalItems = layoutInfo.totalItemsCount
            
            // Trigger loading more data only if there is a valid number of items and not loading for the first time.
            if (totalItems > 0 && !isInitialLoad.value) {
                viewModel.checkLoadMore(totalItems)
            }
        }
}
