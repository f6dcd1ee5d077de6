package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * totalNum is kept as received. It is never summed here from logisticsNum and offlineNum.
 */
data class ShippingStatisticsData(
    @b_2("logisticsNum")
    val logisticsNum: Int, // 物流发货
    @b_2("offlineNum")
    val offlineNum: Int, // 线下发货
    @b_2("totalNum")
    val totalNum: Int, // 总发货
    @b_2("productList")
    val productList: List<DailyShippingItem> // 发货明细
)
