package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * As in BattleManage, totalOrder is a String and totalUser an Int.
 */
data class BattleTeamItem(
    @b_2("teamName") val teamName: String,
    @b_2("teamId") val teamId: String,
    @b_2("totalOrder") val totalOrder: String,
    @b_2("totalUser") val totalUser: Int
)
