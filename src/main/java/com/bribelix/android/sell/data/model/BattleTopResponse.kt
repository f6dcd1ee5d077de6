/*
 * Gson model for a response envelope carrying a BattleTopData payload, a numeric code and a
 * message.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class BattleTopResponse(
    @SerializedName("data")
    val `data`: BattleTopData,
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String
)
