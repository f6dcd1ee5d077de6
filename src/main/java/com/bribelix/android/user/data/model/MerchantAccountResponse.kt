package com.bribelix.android.user.data.model

import s2.b_2

/**
 * data is nullable here, so callers must handle a response without it.
 */
data class MerchantAccountResponse(
    @b_2("code") val code: Int,
    @b_2("msg") val msg: String,
    @b_2("data") val data: MerchantAccountData?
)
