/*
 * Loads the wallet balance through the view model's finance repository and returns its Result
 * unchanged.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel

class LoadFeeAccountCoroutine(private val viewModel: FeeAccountRechargeViewModel) {
    suspend fun run(): Result<Double> = viewModel.financeRepository.loadWallet()
}
