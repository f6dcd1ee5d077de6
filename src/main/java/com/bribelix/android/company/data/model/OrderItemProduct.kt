/*
 * One product line of an order, linked to its order by orderId and to its product by productId;
 * serialNumber is the only field that may be null.
 */
package com.bribelix.android.company.data.model

data class OrderItemProduct(
    val size: Int,
    val id: String,
    val orderId: String,
    val productId: String,
    val productName: String,
    val sn: String,
    val productImg: String,
    val nums: Int,
    val unit: String,
    val unitProductNum: Int,
    val commission: Int,
    val productPrice: Int,
    val itemPrice: Int,
    val remark: String,
    val itemType: Int,
    val createdAt: String,
    val updatedAt: String,
    val serialNumber: String?,
    val productUnit: String,
    val totalNums: Int
)
