package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * The body carries only the status value and no billing identifier.
 */
data class BillingVerifyRequest(
    @b_2("status") val status: Int
)
