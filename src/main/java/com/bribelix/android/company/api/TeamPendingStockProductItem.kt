/*
 * Pairs a product id and optional quantity with that product's details.
 */
package com.bribelix.android.company.api

data class TeamPendingStockProductItem(
    val productId: String = "",
    val nums: Int? = null,
    val product: TeamPendingStockProduct? = null
) {
    /**
     * Alias that returns productId.
     */
    val id: String get() = productId
}
