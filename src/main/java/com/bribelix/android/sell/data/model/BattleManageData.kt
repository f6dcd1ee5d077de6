/*
 * Wraps the summary figures together with two ratio values, both kept as strings.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class BattleManageData(
    @SerializedName("orderRatio") val orderRatio: String,
    @SerializedName("userRatio") val userRatio: String,
    @SerializedName("manage") val manage: BattleManage
)
