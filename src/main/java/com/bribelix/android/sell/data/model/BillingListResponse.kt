package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * data is non-nullable, so every response must carry a BillingListData.
 */
data class BillingListResponse(
    @b_2("data") val data: BillingListData,
    @b_2("code") val code: Int,
    @b_2("msg") val msg: String,
)
