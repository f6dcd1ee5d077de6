/*
 * Pairs a list of OrderItem entries with a total count, and serves as OrderListResponse's data.
 */
package com.bribelix.android.company.data.model

data class OrderListData(
    val total: Int,
    val list: List<OrderItem>
)
