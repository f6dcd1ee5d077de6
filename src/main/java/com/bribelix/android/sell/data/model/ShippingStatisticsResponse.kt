package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * Uses the same code, msg and data envelope as SettlementLogResponse, with shipping statistics as
 * data.
 */
data class ShippingStatisticsResponse(
    @b_2("code")
    val code: Int,
    @b_2("msg")
    val msg: String,
    @b_2("data")
    val data: ShippingStatisticsData
)
