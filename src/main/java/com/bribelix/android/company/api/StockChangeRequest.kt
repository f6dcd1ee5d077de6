/*
 * Bundles a free-text remark with the item lines submitted as one stock change.
 */
package com.bribelix.android.company.api

data class StockChangeRequest(
    val remark: String,
    val stockChangeItems: List<StockChangeItemRequest>
)
