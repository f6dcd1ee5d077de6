/*
 * Handles new search text for the salesman list. Kind 0 stores the query and reloads salesmen with
 * it, and any other kind only stores it.
 */
package app.ui.compose

import kotlin.Function1
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel

class SearchQueryLambda(val viewModel: SalesmanManagementViewModel, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(query: Any?): Any? {
        val searchQuery = query as String
        when (kind) {
            0 -> {
                viewModel.updateSearchQuery(searchQuery)
                SalesmanManagementViewModel.loadSalesmen(viewModel, searchQuery)
                return Unit
            }
            else -> {
                viewModel.updateSearchQuery(searchQuery)
                return Unit
            }
        }
    }
}
