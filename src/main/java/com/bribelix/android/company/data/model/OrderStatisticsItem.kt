package com.bribelix.android.company.data.model

/**
 * payAmount is a Long, so only whole values fit; createdAt stays an unparsed String.
 */
data class OrderStatisticsItem(
    val payAmount: Long,
    val createdAt: String,
    // The order card's (OrderStatisticsContent3.kt) order number, paid amount in yuan, buyer and buyer's phone.
    val title: String,
    val amount: String,
    val customerName: String,
    val phoneNumber: String
) {
    /** The order card reads the creation time under this name. */
    val createTime: String get() = createdAt
}
