/*
 * One product line of a sale; any of its fields may be null.
 */
package com.bribelix.android.sell.data.model

data class ItemSaleDetail(
    val productName: String?,
    val nums: Int?,
    val saleAmount: Double?
)
