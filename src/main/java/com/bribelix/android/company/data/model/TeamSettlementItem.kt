/*
 * Holds one team's settlement counts and money totals as an immutable data class.
 */
package com.bribelix.android.company.data.model

/**
 * The last five fields are nullable; the others are not.
 */
data class TeamSettlementItem(
    val teamId: String,
    val teamName: String,
    val inNums: Int,
    val stockNums: Int,
    val saleNums: Int,
    val saleMoney: Double,
    val receivedMoney: Double,
    val receivableMoney: Double,
    val status: Int,
    val shopId: String?,
    val productName: String?,
    val productId: String?,
    val frozenStock: Int?,
    val outNums: Int?
)
