package app.sell.state

import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel

class FeeAccountRechargeCoroutine(private val viewModel: FeeAccountRechargeViewModel) {
    /**
     * Returns the fee account balance Result (loadUser) as is, so the caller handles both outcomes.
     */
    suspend operator fun invoke(): Result<Double> {
        return viewModel.financeRepository.loadUser()
    }
}
