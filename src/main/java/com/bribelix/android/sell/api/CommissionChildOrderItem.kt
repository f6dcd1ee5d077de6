package com.bribelix.android.sell.api

/**
 * 佣金子订单项
 */
data class CommissionChildOrderItem(
    val id: String,
    val serialId: String,
    val orderAmount: Long,
    val statusDesc: String,
    val createdAt: String,
    val shipAddress: String,
    val orderItems: List<OrderItem>
)
