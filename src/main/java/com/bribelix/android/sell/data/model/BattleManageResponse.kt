/*
 * Response envelope with a status code and message beside the summary payload under the "data"
 * key.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class BattleManageResponse(
    @SerializedName("data") val data: BattleManageData,
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String
)
