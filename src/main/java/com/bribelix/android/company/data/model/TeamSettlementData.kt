/*
 * Team settlement summary holding stock, inbound and sale counts, Double money totals, and
 * per-team items in teamList.
 */
package com.bribelix.android.company.data.model

data class TeamSettlementData(
    val stockNums: Int,
    val inNums: Int,
    val saleMoney: Double,
    val saleNums: Int,
    val teamList: List<TeamSettlementItem>,
    val receivedMoney: Double,
    val receivableMoney: Double
)
