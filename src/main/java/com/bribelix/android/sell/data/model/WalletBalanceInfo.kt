/*
 * Describes one page of balance items with its paging counters, all of them nullable.
 */
package com.bribelix.android.sell.data.model

data class WalletBalanceInfo(
    val data: List<WalletBalanceItem>?,
    val total: Int?,
    val per_page: Int?,
    val current_page: Int?,
    val last_page: Int?,
    val from: Int?,
    val to: Int?
)
