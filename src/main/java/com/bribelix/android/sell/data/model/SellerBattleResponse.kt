/*
 * Reply that pairs a SellerData block with unionIds and with order and user ratios kept as
 * strings.
 */
package com.bribelix.android.sell.data.model

data class SellerBattleResponse(
    val seller: SellerData,
    val unionIds: List<String>,
    val orderRatio: String,
    val userRatio: String
)
