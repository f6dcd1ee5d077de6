/*
 * Holds a source shop id, a destination shop id and return stock items.
 */
package com.bribelix.android.sell.data.model

data class SellerReturnRequest(
    val fromShopId: String,
    val toShopId: String,
    val stockChangeItems: List<ReturnStockItem>
)
