package com.bribelix.android.company.data.model

/**
 * payAmount is a Long, so only whole values fit; createdAt stays an unparsed String.
 */
data class OrderStatisticsItem(
    val payAmount: Long,
    val createdAt: String
)
