/*
 * Holds an order count, its statistics items and two money totals.
 */
package com.bribelix.android.company.data.model

data class OrderStatisticsResponse(
    val total: Int,
    val list: List<OrderStatisticsItem>,
    val receivedMoney: Long,
    val receivableMoney: Long
)
