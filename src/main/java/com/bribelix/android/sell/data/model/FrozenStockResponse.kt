package com.bribelix.android.sell.data.model

/**
 * 冻结库存查询响应
 */
data class FrozenStockResponse(
    val billing: List<FrozenBillingItem>,    // 计费冻结库存
    val refund: List<FrozenRefundItem>       // 退款冻结库存
)
