/*
 * Runs one fee-account transfer against the view model's shared state. It marks the state as
 * loading and sends the current recharge amount through the finance repository. It then clears
 * loading and either calls onDone or stores an error message.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel

class FeeAccountRechargeTask(
    private val viewModel: FeeAccountRechargeViewModel,
    private val onDone: () -> Unit
) {
    suspend fun run() {
            try {
                viewModel._state.value = viewModel._state.value.copy(isLoading = true, error = null)

                // The amount is read from state when the call is made. The copy above leaves
                // rechargeAmount unchanged, so the value held when run starts is what gets
                // transferred.
                val result = viewModel.financeRepository.transferFeeAccount(viewModel._state.value.rechargeAmount)
                result.onSuccess {
                    viewModel._state.value = viewModel._state.value.copy(isLoading = false, error = null)
                    // onDone runs only on success, after loading has been cleared.
                    onDone()
                }
                result.onFailure {
                    viewModel._state.value = viewModel._state.value.copy(
                        isLoading = false,
                        error = it.message ?: "转账失败"
                    )
                }
            } catch (e: Exception) {
                // Exceptions thrown by the call itself land here rather than in the Result, and
                // loading is cleared on this path too.
                Log.e("FeeAccountRechargeVM", "转账失败", e)
                viewModel._state.value = viewModel._state.value.copy(
                    isLoading = false,
                    error = "网络错误: ${e.message}"
                )
            }
    }
}
