/*
 * One stock entry with its product; only nums is mutable, defaulting to 0.
 */
package com.bribelix.android.sell.data.model

data class StockItem(
    val id: String,
    val productId: String,
    val availableStock: Int,
    val product: StockProduct,
    var nums: Int = 0 // 该产品的数量
)
