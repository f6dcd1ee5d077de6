/*
 * Immutable balance-change screen state: loading and error flags, selected tab, date range,
 * accumulated fund-trace list and paging.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.FundTraceItem
import java.util.Calendar

data class MerchantBalanceChangeUiState(
    val isLoading: Boolean,
    val error: String?,
    val currentTab: Int,
    val startCalendar: Calendar,
    val endCalendar: Calendar,
    val fundTraceList: List<FundTraceItem>,
    val hasMore: Boolean,
    val currentPage: Int
)
