package com.bribelix.android.company.data.model

import s2.b_2

/**
 * Unlike id, sellerPricingId and productId are strings; rebate and price amounts are Long.
 */
data class PricingProductItem(
    val id: Int,
    @field:b_2("sellerPricingId") val sellerPricingId: String,
    @field:b_2("productId") val productId: String,
    val rebate: Long,
    val depositPrice: Long,
    @field:b_2("salesmanRebate") val salesmanRebate: Long,
    @field:b_2("rebateType") val rebateType: Int,
    val product: ProductInfo
)
