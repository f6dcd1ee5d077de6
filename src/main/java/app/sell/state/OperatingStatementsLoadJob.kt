/*
 * Wraps one suspend step that asks the given view model to fetchStocks with the string pair it was
 * built with.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel

internal class OperatingStatementsLoadJob(
    private val viewModel: OperatingStatementsViewModel,
    private val onComplete: Pair<String, String>,
) {
    internal suspend fun load() {
        viewModel.fetchStocks(onComplete)
    }
}
