/*
 * One immutable row tying a shop to a product, plus four integer counts.
 */
package com.bribelix.android.company.data.model

data class SalesTrackItem(
    val shopId: String,
    val shopName: String,
    val productId: String,
    val productName: String,
    val stockNums: Int,
    val buyerNums: Int,
    val sellerNums: Int,
    val companySellerNums: Int
)
