package com.bribelix.android.sell.data.model

/**
 * amount is a whole Long, unlike the Double money in CreateBillingRequest.
 */
data class CashFlowItem(
    val id: String,
    val type: Int,
    val amount: Long,
    val description: String,
    val createdAt: String,
    /** The balance after this change, in cents like amount. */
    val afterBalance: Long = 0,
)
