/*
 * A suspending wrapper that passes its view model and filter pair to
 * OperatingStatementsViewModel.fetchSalesMen when invoked.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel

class OperatingStatementsRefreshCoroutine(
    private val viewModel: OperatingStatementsViewModel,
    private val filter: kotlin.Pair<String, String>
) {
    suspend operator fun invoke() {
        OperatingStatementsViewModel.fetchSalesMen(viewModel, filter)
    }
}
