package app.sell.state

import java.util.Calendar

/**
 * 退款历史页面UI状态
 */
data class RefundHistoryUiState(
    val historyList: List<RefundOrder>,
    val isLoading: Boolean,
    val hasMore: Boolean,
    val currentPage: Int,
    val selectedTab: Int,
    val startDate: Calendar,
    val endDate: Calendar,
    val error: String?
)
