package com.bribelix.android.user.data.model

import s2.b_2

/**
 * Both fields are non-null. balance is a Double, so sums may round.
 */
data class FeeAccountItem(
    @b_2("accountType") val accountType: String,
    @b_2("balance") val balance: Double
)
