package com.bribelix.android.sell.api

/**
 * 佣金子订单响应
 */
data class CommissionChildOrderResponse(
    val list: List<CommissionChildOrderItem>,
    val total: Int,
    val pageNum: Int,
    val pageSize: Int
)
