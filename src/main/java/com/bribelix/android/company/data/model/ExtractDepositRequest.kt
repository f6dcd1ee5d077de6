/*
 * Holds the shop id, amount and manager person-shop id for a deposit extraction request.
 */
package com.bribelix.android.company.data.model

data class ExtractDepositRequest(
    val shopId: String,
    val amount: Double,
    val managerPersonShopId: String
)
