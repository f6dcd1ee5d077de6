/*
 * Names a product by id and name with a quantity, used as one line in stock-change requests.
 */
package com.bribelix.android.company.api

data class StockChangeItemRequest(
    val productId: String,
    val nums: Int,
    val productName: String
)
