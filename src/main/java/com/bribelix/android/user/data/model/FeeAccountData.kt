package com.bribelix.android.user.data.model

import s2.b_2

/**
 * account may be null as well as empty, so check both.
 */
data class FeeAccountData(
    @b_2("account") val account: List<FeeAccountItem>?
)
