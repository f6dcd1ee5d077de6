/*
 * Pairs an Int total with the entries parsed from the JSON "list" array.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class BattleTopData(
    @SerializedName("total") val total: Int,
    @SerializedName("list") val list: List<BattleTopItem>
)
