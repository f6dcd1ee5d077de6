/*
 * Order line pairing a product name with its count, nums.
 */
package com.bribelix.android.sell.api

data class OrderItem(
    val productName: String,
    val nums: Int
)
