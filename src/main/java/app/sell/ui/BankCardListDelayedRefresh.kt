package app.sell.ui

import com.bribelix.android.sell.viewmodel.BankCardListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BankCardListDelayedRefresh(
    private val viewModel: BankCardListViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Waits 3 s, then clears the shown message. If the scope is cancelled during the delay, nothing is cleared.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        viewModel.resetState()
    }
}
