/*
 * Response envelope whose data may be null, with code 0 and an empty message by default.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class TeamUserDailyReportResponse(
    @SerializedName("data")
    val data: TeamUserDailyReportData? = null,
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("msg")
    val msg: String = ""
)
