/*
 * Response envelope pairing code and msg with the team report under "data".
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class BattleTeamsResponse(
    @SerializedName("data") val data: BattleTeamsData,
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String
)
