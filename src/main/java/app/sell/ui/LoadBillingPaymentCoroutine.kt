/*
 * Wraps a billing load as a suspending function of a `CoroutineScope`, so it can be passed
 * wherever such a lambda is expected. It hands the view model and billing id to
 * `ScanQrCodeLoader`.
 */
package app.sell.ui

import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.sell.state.ScanQrCodeLoader

class LoadBillingPaymentCoroutine(private val viewModel: SellBillingPaymentViewModel, private val billingId: String) : suspend (CoroutineScope) -> Unit {
    // Starts loading the billing payment in the view model's own scope.
    override suspend fun invoke(scope: CoroutineScope) {
        // `invoke` returns without waiting for `load()` to finish. The work ends with the view
        // model, not with the scope passed in.
        viewModel.viewModelScope.launch { ScanQrCodeLoader(viewModel, billingId).load() }
    }
}
