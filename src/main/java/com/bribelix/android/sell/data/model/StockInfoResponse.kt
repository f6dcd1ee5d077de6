/*
 * Pairs a list of stock items with a separate total count.
 */
package com.bribelix.android.sell.data.model

data class StockInfoResponse(
    val list: List<StockItem>,
    val total: Int
)
