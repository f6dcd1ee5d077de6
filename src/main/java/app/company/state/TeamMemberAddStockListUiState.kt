/*
 * Holds the add-stock member list state: loading flag, salesman list, search query and error.
 */
package app.company.state

data class TeamMemberAddStockListUiState(
    val isLoading: Boolean = false,
    val salesmanList: List<com.bribelix.android.sell.data.model.SalesmanItem> = emptyList(),
    val searchQuery: String = "",
    val error: String? = null
)
