package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 月度统计数据项。
 */
data class MonthlyStatisticsItem(
    @field:SerializedName("time") val time: String,
    @field:SerializedName("productAmount") val productAmount: Double,
    @field:SerializedName("nums") val nums: Int,
    @field:SerializedName("rebate_money") val rebateMoney: Double
)
