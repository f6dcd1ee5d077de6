/*
 * Asks the operating statements view model to fetch products for a date range pair fixed at
 * construction.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel

class LoadOperatingStatements(
    private val viewModel: OperatingStatementsViewModel,
    private val dateRange: Pair<String, String>
) {
    suspend fun load() {
        viewModel.fetchProducts(dateRange)
    }
}
