/*
 * Suspending handler that reports the outcome of a customer transfer from the current uiState. On
 * success it shows a confirmation, resets the form, waits 1.5 s and navigates back. On error it
 * shows the error text and resets the form. Otherwise it does nothing.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import app.company.state.CustomerTransferUiState
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import androidx.navigation.NavController

/**
 * 提交表单副作用
 */
suspend fun CustomerTransferSubmitEffect(
    viewModel: CustomerTransferViewModel,
    onFinished: NavController,
    uiState: State<CustomerTransferUiState>,
    errorMessage: MutableState<String?>
) {
    // Success is checked first, so if both transferSuccess and error are set, the error text is
    // never shown.
    if (uiState.value.transferSuccess) {
        errorMessage.value = "操作成功"
        // The form is reset before the delay, so the view model's state changes while the
        // confirmation is still on screen.
        viewModel.resetForm()
        // 延迟1.5秒后再继续
        delay(1500L)
        // Uses the NavController passed as onFinished. It runs only after the 1.5 s delay.
        onFinished.navigateUp()
    } else if (uiState.value.error != null) {
        errorMessage.value = uiState.value.error
        viewModel.resetForm()
    }
}
