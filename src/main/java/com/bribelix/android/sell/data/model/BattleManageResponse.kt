package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * Wraps BattleManageData with code and msg; every field is declared non-null.
 */
data class BattleManageResponse(
    @b_2("data") val data: BattleManageData,
    @b_2("code") val code: Int,
    @b_2("msg") val msg: String
)
