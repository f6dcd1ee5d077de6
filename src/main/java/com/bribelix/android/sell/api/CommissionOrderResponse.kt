package com.bribelix.android.sell.api

/**
 * 佣金订单列表响应
 */
data class CommissionOrderResponse(
    val list: List<CommissionOrderItem>,
    val total: Int,
    val pageNum: Int,
    val pageSize: Int
)
