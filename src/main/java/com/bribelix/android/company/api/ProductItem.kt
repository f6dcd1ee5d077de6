/*
 * Slim product record with two non-null counts, stockNum and availableStock, that need no null
 * check.
 */
package com.bribelix.android.company.api

data class ProductItem(
    val id: String,
    val name: String,
    val coverImg: String,
    val stockNum: Int,
    val availableStock: Int
)
