/*
 * Gson maps one daily shipping record: the "days" date string with the totalNum, offlineNum and
 * logisticsNum integer counts.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class DailyShippingItem(
    @SerializedName("days") val days: String,           // 日期
    @SerializedName("totalNum") val totalNum: Int,
    @SerializedName("offlineNum") val offlineNum: Int,
    @SerializedName("logisticsNum") val logisticsNum: Int
)
