/*
 * Adds one product to a seller pricing, with integer rebate and deposit values.
 */
package com.bribelix.android.company.api

data class AddProductToPricingRequest(
    val sellerPricingId: String,
    val productId: String,
    val rebate: Int,
    val depositPrice: Int,
    val salesmanRebate: Int
)
