package com.bribelix.android.sell.data.model

/**
 * 团队统计响应
 */
data class TripTeamStatsResponse(
    val list: List<TripTeamStatsItem>?
)
