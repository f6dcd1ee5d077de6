package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 月度统计响应模型。
 */
data class MonthlyStatisticsResponse(
    @field:SerializedName("data") val data: MonthlyStatisticsData,
    @field:SerializedName("code") val code: Int,
    @field:SerializedName("msg") val msg: String
)
