/*
 * Holds settlement log entries in a list alongside a separate integer total.
 */
package com.bribelix.android.sell.data.model

data class SettlementLogData(
    val total: Int,
    val list: List<SettlementLogItem>
)
