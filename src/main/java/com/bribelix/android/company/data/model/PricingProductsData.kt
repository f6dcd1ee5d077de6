/*
 * Holds a total count alongside a list of pricing product items.
 */
package com.bribelix.android.company.data.model

data class PricingProductsData(
    val total: Int,
    val list: List<PricingProductItem>
)
