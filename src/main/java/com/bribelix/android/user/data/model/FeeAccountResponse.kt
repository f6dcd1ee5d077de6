package com.bribelix.android.user.data.model

import s2.b_2

/**
 * data is nullable. Only code and msg are always present.
 */
data class FeeAccountResponse(
    @b_2("code") val code: Int,
    @b_2("msg") val msg: String,
    @b_2("data") val data: FeeAccountData?
)
