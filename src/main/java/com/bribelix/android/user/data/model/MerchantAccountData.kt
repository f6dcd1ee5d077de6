package com.bribelix.android.user.data.model

import s2.b_2

/**
 * Both merchantNo and the string-to-string account map may be null.
 */
data class MerchantAccountData(
    @b_2("merchantNo") val merchantNo: String?,
    @b_2("account") val account: Map<String, String>?
)
