/*
 * Watches the list's layout through snapshotFlow and hands each emitted value to
 * ListEdgeCollector, together with the view model and page state.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel
import app.refresh.LazyListInfoProvider
import app.refresh.ListEdgeCollector

class ScrollResetCollector(
    private val listState: LazyListState,
    private val viewModel: MerchantWithdrawalRecordViewModel,
    private val pageState: State<*>
) {
    /**
     * Collecting a snapshotFlow does not finish on its own, so this only ends when its coroutine
     * is cancelled.
     */
    suspend operator fun invoke() {
        snapshotFlow(LazyListInfoProvider(listState, 16)).collect(
            ListEdgeCollector(
                listState,
                viewModel,
                pageState,
                3
            )
        )
    }
}
