/*
 * Response body holding two integer fields, review and waitPayed.
 */
package com.bribelix.android.company.api

data class CustomerBillingBadgeResponse(
    val review: Int,
    val waitPayed: Int
)
