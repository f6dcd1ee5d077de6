/*
 * Pairs a total count with a non-null list of BuyerOrderItem entries.
 */
package com.bribelix.android.company.api

data class OrderListResponse(
    val total: Int,
    val list: List<BuyerOrderItem>
)
