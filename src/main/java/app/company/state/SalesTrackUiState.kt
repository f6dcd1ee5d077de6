/*
 * Holds the sales track screen's list, paging position, query time range, loading flag and error
 * message.
 */
package app.company.state

data class SalesTrackUiState(
    val isLoading: Boolean,
    val salesTrackList: List<com.bribelix.android.company.data.model.SalesTrackItem>,
    val total: Int,
    val currentPage: Int,
    val queryStartTime: String,
    val queryEndTime: String,
    val error: String?
)
