/*
 * Data model for one seller pricing entry of a product, with its rebates, deposit price and nested
 * product details.
 */
package com.bribelix.android.company.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName value equals its property name.
 */
data class PricingProductItem(
    val id: Int,
    @field:SerializedName("sellerPricingId") val sellerPricingId: String,
    @field:SerializedName("productId") val productId: String,
    val rebate: Long,
    val depositPrice: Long,
    @field:SerializedName("salesmanRebate") val salesmanRebate: Long,
    @field:SerializedName("rebateType") val rebateType: Int,
    val product: ProductInfo
)
