package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * The data field is non-nullable, so every instance must carry a TeamPerformanceData.
 */
data class TeamPerformanceResponse(
    @b_2("data")
    val data: TeamPerformanceData,
    @b_2("code")
    val code: Int,
    @b_2("msg")
    val msg: String
)
