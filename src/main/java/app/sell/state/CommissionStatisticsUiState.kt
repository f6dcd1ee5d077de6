package app.sell.state

import com.bribelix.android.sell.api.CommissionItem

/**
 * 佣金统计页面状态
 */
data class CommissionStatisticsUiState(
    val isLoading: Boolean,
    val commissionList: List<CommissionItem>,
    val totalCommission: Long,
    val startTime: String,
    val endTime: String,
    val error: String?
)
