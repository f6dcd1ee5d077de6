package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * The only field is billingId, a non-nullable String, with no default.
 */
data class CreateBillingResponse(
    @b_2("billingId") val billingId: String
)
