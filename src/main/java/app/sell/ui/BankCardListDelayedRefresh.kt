package app.sell.ui

import com.bribelix.android.sell.viewmodel.BankCardListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BankCardListDelayedRefresh(
    private val viewModel: BankCardListViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Waits 3 s before refreshing. If the scope is cancelled during the delay, no refresh happens.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        viewModel.refresh()
    }
}
