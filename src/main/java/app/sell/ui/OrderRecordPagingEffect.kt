/*
 * Suspends while collecting a snapshot flow of list information from the list state, built by
 * LazyListInfoProvider with 18, and passes each emission to an OrderRecordCollector holding the
 * view model, shop, time range and UI state. The flow does not complete on its own, so cancelling
 * the caller ends it.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.sell.state.OrderRecordUiState
import androidx.compose.runtime.snapshotFlow

import app.refresh.LazyListInfoProvider
import com.bribelix.android.sell.viewmodel.OrderRecordViewModel

internal suspend fun OrderRecordPagingEffect(
    viewModel: OrderRecordViewModel,
    shopId: String,
    startTime: String,
    endTime: String,
    uiState: State<OrderRecordUiState>,
    listState: () -> LazyListState
) {
    snapshotFlow(LazyListInfoProvider(listState(), 18)).collect(OrderRecordCollector(viewModel, shopId, startTime, endTime, uiState))
}
