/*
 * Starts the fee-account load and the wallet load at the same time inside one coroutine scope. It
 * then writes each outcome into the view model's shared state, fee account first and then wallet.
 * Failures become error text, and the wallet step keeps any error already set, so the fee-account
 * message wins.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadFeeAccountBalanceCoroutine(private val viewModel: FeeAccountRechargeViewModel) {

    /**
     * Returns the wallet load's Result; the fee-account Result only updates state.
     */
    suspend fun run(): Result<Double> = coroutineScope {
        val feeAccountResultDef = async {
            FeeAccountRechargeCoroutine(viewModel)()
        }
        val walletResultDef = async {
            LoadFeeAccountCoroutine(viewModel).run()
        }
        val state = viewModel._state
        feeAccountResultDef.await().also { result ->
            result.onSuccess {
                state.value = state.value.copy(feeAccountBalance = it)
            }.onFailure {
                state.value = state.value.copy(
                    error = it.message ?: "加载手续费账户失败"
                )
            }
        }
        walletResultDef.await().also { result ->
            result.onSuccess {
                state.value = state.value.copy(walletBalance = it)
            }.onFailure {
                state.value = state.value.copy(
                    error = state.value.error ?: it.message ?: "加载钱包账户失败"
                )
            }
        }
    }
}
