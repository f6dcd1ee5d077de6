package com.bribelix.android.sell.api

/**
 * 佣金统计数据（响应）
 */
data class CommissionStatisticsResponse(
    val list: List<CommissionItem>,
    val totalCommission: Long // 总佣金
)
