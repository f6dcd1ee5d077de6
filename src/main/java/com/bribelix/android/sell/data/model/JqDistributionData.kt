package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * All fields are non-null; money amounts such as maidMoney are held as String, not numbers.
 */
data class JqDistributionData(
    val nickname: String,
    val phone: String,
    val avatar: String,
    val utoken: String,
    val status: Int,
    val invite: String,
    @b_2("level_name") val levelName: String,
    @b_2("maid_money") val maidMoney: String,
    @b_2("bill_money") val billMoney: String,
    @b_2("cash_with_draw_money") val cashWithDrawMoney: String,
    val client: Int,
    val subordinate: Int,
    val order: Int
)
