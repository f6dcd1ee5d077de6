package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * total is held apart from list, so it need not equal list.size.
 */
data class BattleTopData(
    @b_2("total") val total: Int,
    @b_2("list") val list: List<BattleTopItem>
)
