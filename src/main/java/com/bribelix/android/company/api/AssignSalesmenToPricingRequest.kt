/*
 * Pairs one seller pricing ID with the list of user IDs to assign to it.
 */
package com.bribelix.android.company.api

data class AssignSalesmenToPricingRequest(
    val sellerPricingId: String,
    val userIds: List<String>
)
