package com.bribelix.android.sell.data.model

/**
 * 退货商品项
 * productId = 商品id（字符串形式）；
 * nums = 退货数量
 */
data class ReturnStockItem(
    val productId: String,
    val nums: Int
)
