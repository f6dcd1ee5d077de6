package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * data is declared non-null, so every instance carries a BattleTopData whatever code holds.
 */
data class BattleTopResponse(
    @b_2("data")
    val `data`: BattleTopData,
    @b_2("code")
    val code: Int,
    @b_2("msg")
    val msg: String
)
