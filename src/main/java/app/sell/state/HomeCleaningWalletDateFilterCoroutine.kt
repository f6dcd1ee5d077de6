package app.sell.state

import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel

/**
 * Runs loadBalance with this view model and the chosen date.
 */
class HomeCleaningWalletDateFilterCoroutine(
    private val viewModel: HomeCleaningWalletViewModel,
    private val date: String
) {
    suspend operator fun invoke() {
        viewModel.loadBalance(viewModel, date)
    }
}
