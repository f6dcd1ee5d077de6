/*
 * Immutable record of a merchant user's identity, mobile number and string timestamps.
 */
package com.bribelix.android.sell.data.model

data class MerchantUser(
    val createdAt: String,
    val unionid: String,
    val name: String,
    val mobile: String,
    val id: String,
    val updatedAt: String,
    val direction: String
)
