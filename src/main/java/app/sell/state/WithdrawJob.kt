/*
 * Submits a withdrawal of amount from accountId through the view model's wallet API and records
 * progress and outcome in its withdrawState. Each update copies the current state, so fields not
 * named here are kept.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.WithdrawRequest
import com.bribelix.android.sell.viewmodel.WithdrawViewModel

@Suppress("SpellCheckingInspection")
class WithdrawJob(
    private val viewModel: WithdrawViewModel,
    private val accountId: String,
    private val amount: Long
) {
    suspend fun run() {
        // Clearing errorMessage keeps an earlier failure from showing while the new request runs.
        viewModel.withdrawState.value = viewModel.withdrawState.value.copy(isWithdrawing = true, errorMessage = null)

        try {
            val request = WithdrawRequest(cardId = accountId, amount = amount)

            val response = viewModel.walletApiService.withdraw(request)

            // A successful HTTP status alone is not enough; the body code must also be 200,
            // otherwise the body message or a fixed fallback becomes the error.
            if (response.isSuccessful && response.body()?.code == 200) {
                viewModel.withdrawState.value = viewModel.withdrawState.value.copy(
                    isWithdrawing = false,
                    withdrawSuccess = true,
                    errorMessage = null
                )
            } else {
                viewModel.withdrawState.value = viewModel.withdrawState.value.copy(
                    isWithdrawing = false,
                    withdrawSuccess = false,
                    errorMessage = response.body()?.msg ?: "提现失败"
                )
            }
        } catch (e: Exception) {
            // Thrown exceptions, such as network failures, also end the withdrawing state and
            // store their message.
            viewModel.withdrawState.value = viewModel.withdrawState.value.copy(
                isWithdrawing = false,
                withdrawSuccess = false,
                errorMessage = e.message ?: "网络错误"
            )
        }
    }
}
