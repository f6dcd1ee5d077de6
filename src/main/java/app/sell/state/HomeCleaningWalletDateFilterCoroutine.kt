package app.sell.state

import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel

/**
 * Runs the static loadBalance with this view model and the chosen date.
 */
class HomeCleaningWalletDateFilterCoroutine(
    private val viewModel: HomeCleaningWalletViewModel,
    private val date: String
) {
    suspend operator fun invoke() {
        HomeCleaningWalletViewModel.loadBalance(viewModel, date)
    }
}
