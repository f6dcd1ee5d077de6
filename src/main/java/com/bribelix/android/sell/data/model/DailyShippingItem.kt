package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * Counts for one day; days stays a String and is never parsed.
 */
data class DailyShippingItem(
    @b_2("days") val days: String,           // 日期
    @b_2("totalNum") val totalNum: Int,
    @b_2("offlineNum") val offlineNum: Int,
    @b_2("logisticsNum") val logisticsNum: Int
)
