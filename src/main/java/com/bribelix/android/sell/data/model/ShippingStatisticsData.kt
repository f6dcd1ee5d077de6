/*
 * Shipping counts for logistics and offline delivery, a separate total count, and a list of daily
 * shipping detail items.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class ShippingStatisticsData(
    @SerializedName("logisticsNum")
    val logisticsNum: Int, // 物流发货
    @SerializedName("offlineNum")
    val offlineNum: Int, // 线下发货
    @SerializedName("totalNum")
    val totalNum: Int, // 总发货
    @SerializedName("productList")
    val productList: List<DailyShippingItem> // 发货明细
)
