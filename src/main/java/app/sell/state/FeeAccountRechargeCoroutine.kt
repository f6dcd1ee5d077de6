package app.sell.state

import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel

class FeeAccountRechargeCoroutine(private val viewModel: FeeAccountRechargeViewModel) {
    /**
     * Returns the loadWalletBalance Result as is, so the caller handles both outcomes.
     */
    suspend operator fun invoke(): Result<Any?> {
        return viewModel.repository.loadWalletBalance()
    }
}
