/*
 * Immutable snapshot of the refund stock list screen: loading and error state, the selected tab,
 * the date range as both Calendar and string, and the paging counters.
 */
package app.company.state

import com.bribelix.android.company.api.StockChange
import java.util.Calendar

data class RefundStockListUiState(
        val isLoading: Boolean,
        val records: List<StockChange>,
        val error: String?,
        val selectedTab: Int,
        val startDate: Calendar,
        val endDate: Calendar,
        val startDateString: String,
        val endDateString: String,
        val currentPage: Int,
        val pageSize: Int,
        val totalCount: Int,
        val isEndOfList: Boolean
)
