package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 月度统计响应数据。
 */
data class MonthlyStatisticsData(
    @field:SerializedName("list") val list: List<MonthlyStatisticsItem>,
    @field:SerializedName("receivedMoney") val receivedMoney: Double,
    @field:SerializedName("receivableMoney") val receivableMoney: Double
)
