/*
 * Carries one product line of a stock change, with quantities, product and sale prices and
 * amounts, and nested product and stock-log records; saleNums may be null.
 */
package com.bribelix.android.company.api

data class StockChangeItem(
    val productId: String,
    val stockChangeId: String,
    val nums: Int,
    val productPrice: Double,
    val productAmount: Double,
    val salePrice: Double,
    val saleAmount: Double,
    val stockLogId: Long,
    val saleNums: Int?,
    val product: ProductInfo,
    val stockLog: StockLog
)
