/*
 * Handles the billing-creation state once per call. On Success it navigates to the payment route
 * for that billing ID, and on Error it stores the message and resets the view model to Idle. Any
 * other state does nothing.
 */
package app.sell.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel

/**
 * 创建账单结果处理：成功时跳转支付页，失败时记录错误信息并重置状态
 */
internal suspend fun SellBlingCreateEffect(
    navController: NavController,
    viewModel: SellBlingCreateViewModel,
    uiState: State<app.sell.state.UiState>,
    errorMessage: MutableState<String?>
) {
    when (uiState.value) {
        is app.sell.state.UiState.Success -> {
            val billingId = (uiState.value as app.sell.state.UiState.Success).billingId
            // 跳转到支付页面
            navController.navigate("sell_billing_payment/$billingId") {
                // launchSingleTop stops a repeat call, made while the state is still Success, from
                // stacking a second payment page.
                launchSingleTop = true
            }
        }
        is app.sell.state.UiState.Error -> {
            val message = (uiState.value as app.sell.state.UiState.Error).message
            errorMessage.value = message
            // Setting Idle sends the next call to the else branch, so one error is not reported
            // twice.
            viewModel.state.value = app.sell.state.UiState.Idle
        }
        else -> {}
    }
}
