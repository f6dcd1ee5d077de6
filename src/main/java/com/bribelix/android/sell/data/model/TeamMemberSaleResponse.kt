/*
 * Carries a sale amount, count and item list, all nullable.
 */
package com.bribelix.android.sell.data.model

data class TeamMemberSaleResponse(
    val amount: Double?,
    val saleNums: Int?,
    val items: List<TeamMemberSaleItem>?
)
