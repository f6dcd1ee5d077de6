package com.bribelix.android.sell.data.model

/**
 * 待办开单数据详情
 */
data class TodoCountDetail(
    val refundCount: Int = 0,          // 退货单
    val storageCount: Int = 0,          // 入库单
    val tripStorageCount: Int = 0,      // 跟单入库
    val orderCount: Int = 0             // 订单
)
