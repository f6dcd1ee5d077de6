/*
 * Gson maps JSON keys to a list of team report rows plus received and receivable money totals.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class TeamPerformanceData(
    @SerializedName("teamReport")
    val teamReport: List<TeamReportItem>,
    @SerializedName("receivedMoney")
    val receivedMoney: Double,
    @SerializedName("receivableMoney")
    val receivableMoney: Double
)
