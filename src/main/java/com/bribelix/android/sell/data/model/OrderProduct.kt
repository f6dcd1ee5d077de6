/*
 * One product line inside an order, with price, quantity and unit fields.
 */
package com.bribelix.android.sell.data.model

data class OrderProduct(
    val id: String,
    val productName: String,
    val productImg: String,
    val productPrice: Int,
    val nums: Int,
    val unitProductNum: Int,
    val unit: String,
    val itemType: Int,
)
