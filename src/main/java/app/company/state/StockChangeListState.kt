package app.company.state

import java.util.Calendar

/**
 * copy() shares the same mutable Calendar objects for startDate and endDate.
 */
data class StockChangeListState(
    val isLoading: Boolean,
    val stockChanges: List<Any?>,
    val error: String?,
    // 日期范围状态
    val startDate: Calendar,
    val endDate: Calendar,
) {
    /** A page is loading while earlier pages are on screen. */
    val isLoadingMore: Boolean get() = isLoading && stockChanges.isNotEmpty()
}
