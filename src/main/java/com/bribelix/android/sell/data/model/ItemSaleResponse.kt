/*
 * Sale totals plus per-product lines; any field, even the list, may be null.
 */
package com.bribelix.android.sell.data.model

data class ItemSaleResponse(
    val amount: Double?,
    val saleNums: Int?,
    val orderItems: List<ItemSaleDetail>?
)
