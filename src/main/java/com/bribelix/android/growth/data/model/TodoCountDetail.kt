package com.bribelix.android.growth.data.model

/**
 * 代办统计详情
 * 
 * 所有字段均提供默认值 0
 */
data class TodoCountDetail(
    val refundCount: Int = 0,
    val storageCount: Int = 0,
    val tripStorageCount: Int = 0,
    val orderCount: Int = 0,
    val promotionCount: Int = 0
)
