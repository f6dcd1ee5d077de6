package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 月度统计数据项。
 */
data class MonthlyStatisticsItem(
    @field:b_2("time") val time: String,
    @field:b_2("productAmount") val productAmount: Double,
    @field:b_2("nums") val nums: Int,
    @field:b_2("rebate_money") val rebateMoney: Double
)
