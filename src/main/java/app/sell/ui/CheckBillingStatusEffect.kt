/*
 * Reacts to the current billing-status check result. A QR success with a URL publishes the URL and
 * flags the payment as successful, and a check error stores its message and resets the view
 * model's status to DebtRow.INSTANCE. Callers own the mutable holders it writes, and every other
 * state leaves them unchanged.
 */
package app.sell.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.sell.state.CheckStatusError
import app.sell.state.FlowRow
import app.sell.state.DebtRow
import app.sell.state.QrUrlSuccess
import com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel
import androidx.navigation.NavController

/**
 * 检测账单状态的副作用
 */
suspend fun CheckBillingStatusEffect(
    navController: NavController,
    viewModel: SellBillingPaymentViewModel,
    checkStatusState: State<FlowRow>,
    payUrl: MutableState<String?>,
    paySuccess: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    when (val currentState = checkStatusState.value) {
        is QrUrlSuccess -> {
            val url = currentState.qrUrl
            // A null or empty QR URL never sets paySuccess. In that case only navController.navigateUp()
            // runs.
            if (!url.isNullOrEmpty()) {
                payUrl.value = url
                paySuccess.value = true
            } else {
                navController.navigateUp()
            }
        }
        is CheckStatusError -> {
            errorMessage.value = currentState.message
            // Once the status no longer holds CheckStatusError, a later run of this effect falls
            // into the empty else branch instead of writing the same message again.
            viewModel.statusState.value = DebtRow.INSTANCE
        }
        else -> {}
    }
}
