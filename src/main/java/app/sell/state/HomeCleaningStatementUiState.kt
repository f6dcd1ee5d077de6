/*
 * Holds one immutable snapshot of a statement screen: loading and error flags, a token, the date
 * range as both strings and Calendars, the selected tab, two record lists and paging status.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.RakeBackItem
import com.bribelix.android.sell.data.model.WithdrawRecordListItem
import java.util.Calendar

data class HomeCleaningStatementUiState(
    val isLoading: Boolean,
    val error: String?,
    val token: String,
    val startTime: String,
    val endTime: String,
    val startCalendar: Calendar,
    val endCalendar: Calendar,
    val currentTabIndex: Int,
    val rakeBackList: List<RakeBackItem>,
    val withdrawRecordList: List<WithdrawRecordListItem>,
    val pageNum: Int,
    val loadMoreStatus: LoadMoreStatus
)
