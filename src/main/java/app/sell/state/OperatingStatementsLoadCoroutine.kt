/*
 * A suspending wrapper that passes its view model and filter pair to
 * OperatingStatementsViewModel.fetchProfits when invoked.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel

class OperatingStatementsLoadCoroutine(
    private val viewModel: OperatingStatementsViewModel,
    private val filter: kotlin.Pair<String, String>
) {
    suspend operator fun invoke() {
        OperatingStatementsViewModel.fetchProfits(viewModel, filter)
    }
}
