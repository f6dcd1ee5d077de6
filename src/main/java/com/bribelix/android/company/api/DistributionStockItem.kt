/*
 * Links a product and an optional user to one shop's stock counts.
 */
package com.bribelix.android.company.api

/**
 * This availableStock is non-null, unlike the product's own availableStock.
 */
data class DistributionStockItem(
    val id: String,
    val shopId: String,
    val productId: String,
    val stockNum: Int,
    val frozenStock: Int,
    val createdAt: String,
    val updatedAt: String,
    val product: DistributionProductInfo,
    val user: DistributionUserInfo?,
    val availableStock: Int,
    val saleNums: Int?,
    val saleAmount: Double?
)
