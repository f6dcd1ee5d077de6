/*
 * Performance statistics UI state: loading flag, items, money totals, date range, optional error.
 */
package app.sell.state

import java.util.Date

data class PerformanceStatisticsUiState(
    val isLoading: Boolean,
    val statisticsList: List<Any>,
    val receivedMoney: Double,
    val receivableMoney: Double,
    val startDate: Date,
    val endDate: Date,
    val error: String?
)
