/*
 * Watches the balance-change list for scrolling: invoke collects a snapshotFlow of
 * LazyListInfoProvider readings of listState into a ScrollEndCollector bound to the view model and
 * stateHolder, suspending until collection ends; the scope argument is not read.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.refresh.LazyListInfoProvider
import app.ui.compose.ScrollEndCollector
import com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel
import kotlinx.coroutines.CoroutineScope

class MerchantBalanceChangeScrollEffect(
    private val listState: LazyListState,
    private val viewModel: MerchantBalanceChangeViewModel,
    private val stateHolder: State<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(LazyListInfoProvider(listState, 15)).collect(ScrollEndCollector(11, viewModel, stateHolder))
    }
}
