/*
 * Envelope pairing a TeamPerformanceData payload with a result code and message string.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class TeamPerformanceResponse(
    @SerializedName("data")
    val data: TeamPerformanceData,
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String
)
