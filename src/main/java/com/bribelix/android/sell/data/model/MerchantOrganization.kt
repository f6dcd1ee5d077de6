/*
 * Immutable record of a merchant organization, holding dates, state and type as plain strings and
 * nesting its enterprise.
 */
package com.bribelix.android.sell.data.model

/**
 * Only identifyCode may be null, and the generated equals and hashCode compare all sixteen
 * constructor fields.
 */
data class MerchantOrganization(
    val address: String,
    val unionid: String,
    val contactName: String,
    val enterprise: MerchantEnterprise,
    val fullName: String,
    val type: String,
    val createdAt: String,
    val areaCode: String,
    val name: String,
    val id: String,
    val enterpriseId: String,
    val state: String,
    val identifyCode: String?,
    val contactPhone: String,
    val updatedAt: String,
    val direction: String
)
