/*
 * Watches the home cleaning statement list for scrolling: invoke builds a snapshotFlow over
 * LazyListInfoProvider readings of listState and hands each value to a ScrollEndCollector holding
 * the view model and stateHolder, suspending for as long as that collection runs.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.refresh.LazyListInfoProvider
import app.ui.compose.ScrollEndCollector
import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel
import kotlinx.coroutines.CoroutineScope

class HomeCleaningStatementScrollEffect(
    private val listState: LazyListState,
    private val viewModel: HomeCleaningStatementViewModel,
    private val stateHolder: State<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(LazyListInfoProvider(listState, 14)).collect(ScrollEndCollector(10, viewModel, stateHolder))
    }
}
