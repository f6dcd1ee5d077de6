package com.bribelix.android.sell.data.model

import com.bribelix.android.company.api.StockChangeItem

/**
 * 退款冻结库存项
 */
data class FrozenRefundItem(
    val id: String,
    val createdAt: String,
    val status: Int,                         // 状态
    val stockChangeItems: List<StockChangeItem> // 库存变化项列表
)
