package com.bribelix.android.sell.api

/**
 * 佣金项
 */
data class CommissionItem(
    val shopId: String,
    val shopGroupName: String,
    val commission: Double
)
