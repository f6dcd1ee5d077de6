package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * Both ratios are String, not numbers; manage is declared non-null.
 */
data class BattleManageData(
    @b_2("orderRatio") val orderRatio: String,
    @b_2("userRatio") val userRatio: String,
    @b_2("manage") val manage: BattleManage
)
