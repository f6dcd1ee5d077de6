/*
 * Watches a lazy list's state as a snapshot flow and passes each emitted value to a collector
 * bound to the billing view model.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.refresh.LazyListInfoProvider
import app.ui.compose.ScrollEndCollector
import com.bribelix.android.sell.viewmodel.BillingViewModel

suspend fun ListScrollEffect(listState: LazyListState, viewModel: BillingViewModel) {
    // Suspends until the calling coroutine is cancelled, because snapshotFlow never completes on
    // its own.
    snapshotFlow(LazyListInfoProvider(listState, 12)).collect(ScrollEndCollector(9, listState, viewModel))
}
