package com.bribelix.android.sell.data.model

/**
 * 团队统计项
 */
data class TripTeamStatsItem(
    val teamId: String?,
    val teamName: String?,
    val createdAt: String?,
    val disbandAt: String?,
    val saleNums: Int?,
    val performanceAmount: Double?,
    val salePerformance: Double?
)
