/*
 * Holds the team entries read from the JSON "teamReport" array.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class BattleTeamsData(
    @SerializedName("teamReport") val teamReport: List<BattleTeamItem>
)
