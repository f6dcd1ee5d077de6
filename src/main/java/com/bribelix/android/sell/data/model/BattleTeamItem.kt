/*
 * One team entry, where totalOrder arrives as a String while totalUser is an Int.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class BattleTeamItem(
    @SerializedName("teamName") val teamName: String,
    @SerializedName("teamId") val teamId: String,
    @SerializedName("totalOrder") val totalOrder: String,
    @SerializedName("totalUser") val totalUser: Int
)
