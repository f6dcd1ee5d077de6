package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * teamReport is a non-null list of BattleTeamItem and may be empty.
 */
data class BattleTeamsData(
    @b_2("teamReport") val teamReport: List<BattleTeamItem>
)
