package app.sell.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import app.refresh.LazyListInfoProvider
import com.bribelix.android.sell.viewmodel.OrderRecordViewModel

internal suspend fun OrderRecordPagingEffect(
    state: LazyListState,
    viewModel: OrderRecordViewModel,
    dateFrom: String?,
    dateTo: String?,
    keyword: String?,
    filterState: State<List<String?>?>
) {
    // snapshotFlow emits whenever the provider's result changes and skips equal values. collect
    // returns only when the calling coroutine is cancelled.
    snapshotFlow(LazyListInfoProvider(state, 18)).collect(OrderRecordCollector(viewModel, dateFrom, dateTo, keyword, filterState))
}
