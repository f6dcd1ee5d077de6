package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.company.state.FetchPaymentMethodsCoroutine
import app.company.state.OrderPaymentState
import app.ui.text.navBar
import com.bribelix.android.company.viewmodel.OrderPaymentViewModel
import kotlinx.coroutines.launch

// The payment screen's effects and top bar, in Kotlin: the .java forms (OrderPaymentRefresher,
// PaymentSelectionEffect, PaymentSuccessEffect, MessageStateEffect) are coroutine bodies the Kotlin
// screen cannot call.

/** Loads the payment methods in the ViewModel's scope. */
fun OrderPaymentRefresher(viewModel: OrderPaymentViewModel) {
    viewModel.viewModelScope.launch { FetchPaymentMethodsCoroutine(viewModel)() }
}

/** Hands a fetched pay link on with the chosen method's name ("" without one); nothing without a link. */
fun PaymentSelectionEffect(uiState: OrderPaymentState, onPaymentSelected: (String, String) -> Unit) {
    val payUrl = uiState.payUrl ?: return
    onPaymentSelected(payUrl, uiState.selectedPaymentMethod?.name ?: "")
}

/** On success shows "支付成功", then calls onSuccess. */
fun PaymentSuccessEffect(onSuccess: () -> Unit, uiState: OrderPaymentState, message: MutableState<String?>) {
    if (uiState.paymentSuccess) {
        message.value = "支付成功"
        onSuccess()
    }
}

/** Copies a new error into the shown message; a cleared error leaves the message as it is. */
fun MessageStateEffect(uiState: OrderPaymentState, message: MutableState<String?>) {
    if (uiState.error != null) message.value = uiState.error
}

/** The payment page's top bar; back runs onBack. */
fun PaymentTopBarContent(onBack: () -> Unit): @Composable () -> Unit = {
    navBar(title = "订单支付", onStartClick = onBack)
}
