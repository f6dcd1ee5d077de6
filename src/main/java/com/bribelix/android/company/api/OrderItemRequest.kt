/*
 * Describes one requested order line: product id, quantity and item type, all required.
 */
package com.bribelix.android.company.api

data class OrderItemRequest(
    /**
     * 商品id
     */
    val productId: String,

    /**
     * 数量
     */
    val nums: Int,

    /**
     * 商品类型
     */
    val itemType: Int
)
