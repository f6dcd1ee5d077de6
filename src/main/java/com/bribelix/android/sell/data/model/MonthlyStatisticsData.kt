package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 月度统计响应数据。
 */
data class MonthlyStatisticsData(
    @field:b_2("list") val list: List<MonthlyStatisticsItem>,
    @field:b_2("receivedMoney") val receivedMoney: Double,
    @field:b_2("receivableMoney") val receivableMoney: Double
)
