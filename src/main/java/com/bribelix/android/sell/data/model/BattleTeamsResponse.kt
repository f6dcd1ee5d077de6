package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * Same data, code and msg layout as BattleManageResponse, carrying BattleTeamsData.
 */
data class BattleTeamsResponse(
    @b_2("data") val data: BattleTeamsData,
    @b_2("code") val code: Int,
    @b_2("msg") val msg: String
)
