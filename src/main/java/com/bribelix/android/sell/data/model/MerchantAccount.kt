/*
 * Merchant account profile with nested shop, organization and user objects; only source and sku
 * are nullable.
 */
package com.bribelix.android.sell.data.model

data class MerchantAccount(
    val trueName: String,
    val role: String,
    val unionId: String,
    val shop: MerchantShop,
    val organization: MerchantOrganization,
    val mobile: String,
    val source: String?,
    val sku: String?,
    val user: MerchantUser,
    val direction: String
)
