package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 月度统计响应模型。
 */
data class MonthlyStatisticsResponse(
    @field:b_2("data") val data: MonthlyStatisticsData,
    @field:b_2("code") val code: Int,
    @field:b_2("msg") val msg: String
)
