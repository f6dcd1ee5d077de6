/*
 * Holds the pending-stock screen's loading flag, fetched records, error message and team name.
 */
package app.company.state

data class PendingStockConfirmationState(
    val isLoading: Boolean = false,
    val pendingRecords: List<com.bribelix.android.company.api.TeamPendingStockItem> = emptyList(),
    val error: String? = null,
    val teamName: String = ""
)
