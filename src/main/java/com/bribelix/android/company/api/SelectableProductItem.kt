/*
 * Holds one shop stock entry together with its nested product detail.
 */
package com.bribelix.android.company.api

/**
 * Stock counts are plain ints, while user, saleNums and saleAmount are untyped and nullable.
 */
data class SelectableProductItem(
    val id: String,
    val shopId: String,
    val productId: String,
    val stockNum: Int,
    val frozenStock: Int,
    val createdAt: String,
    val updatedAt: String,
    val product: ProductDetail,
    val user: Any?,
    val availableStock: Int,
    val saleNums: Any?,
    val saleAmount: Any?,
)
