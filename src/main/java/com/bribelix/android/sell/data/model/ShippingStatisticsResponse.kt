/*
 * Gson-mapped envelope carrying a status code, a message and the shipping statistics payload.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class ShippingStatisticsResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: ShippingStatisticsData
)
