package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * detail is a plain Int, and this type has no code or msg fields.
 */
data class BillingCalculateResponse(
    @b_2("detail")
    val detail: Int
)
