package app.sell.state

import com.bribelix.android.company.api.StockChange
import java.util.Calendar

/**
 * 退款历史页面UI状态
 */
data class RefundHistoryUiState(
    val historyList: List<StockChange>,
    val isLoading: Boolean,
    val hasMore: Boolean,
    val currentPage: Int,
    val selectedTab: Int,
    val startDate: Calendar,
    val endDate: Calendar,
    val error: String?,
    val successMessage: String? = null
) {
    /** A page is loading while earlier pages are on screen. */
    val isLoadingMore: Boolean get() = isLoading && historyList.isNotEmpty()
}
