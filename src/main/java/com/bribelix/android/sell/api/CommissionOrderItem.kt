package com.bribelix.android.sell.api

/**
 * 佣金订单项目
 */
data class CommissionOrderItem(
    val id: String,
    val orderNo: String,
    val commission: Double, // 佣金金额
    val orderTime: String, // 下单时间
    val buyerName: String // 买家名称
)
