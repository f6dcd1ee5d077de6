/*
 * Describes item lines moving from one shop to another, tagged with an integer type code.
 */
package com.bribelix.android.company.api

data class StockChangeTransferRequest(
    val fromShopId: String,
    val toShopId: String,
    val stockChangeItems: List<StockChangeItemRequest>,
    val type: Int
)
