package com.bribelix.android.sell.data.model

/**
 * amount is a whole Long, unlike the Double money in CreateBillingRequest.
 */
data class CashFlowItem(
    val id: String,
    val type: String,
    val amount: Long,
    val description: String,
    val createdAt: String,
)
