package com.bribelix.android.company.api

/**
 * 买家订单条目
 */
data class BuyerOrderItem(
    val id: String,
    val orderNo: String,
    val amount: Double,
    val status: String,
    val createdAt: String,
    val updatedAt: String? = null
)
