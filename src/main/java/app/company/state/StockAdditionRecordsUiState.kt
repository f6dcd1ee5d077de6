package app.company.state

import java.util.Calendar

/**
 * Records build up across pages. isEndOfList turns true once a page returns fewer than pageSize
 * items.
 */
data class StockAdditionRecordsUiState(
    val isLoading: Boolean,
    val records: List<com.bribelix.android.company.api.StockChange>,
    val error: String?,
    val selectedTab: Int,
    val startDate: Calendar,
    val endDate: Calendar,
    val startDateString: String,
    val endDateString: String,
    val currentPage: Int,
    val pageSize: Int,
    val totalCount: Int,
    val isEndOfList: Boolean,
) {
    /** The tab the screen's filter shows as selected. */
    val selectedStatus: Int get() = selectedTab

    /** A load past the first page is running: the list stays and a footer shows. */
    val isLoadingMore: Boolean get() = isLoading && currentPage > 1

    val hasReachedEnd: Boolean get() = isEndOfList
}
