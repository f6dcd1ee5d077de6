/*
 * Holds user report rows, money totals and a summary, each with a default.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give a no-argument constructor, which Gson uses, so absent keys keep
 * these values.
 */
data class TeamUserDailyReportData(
    @SerializedName("userReport")
    val userReport: List<UserReportItem> = emptyList(),
    @SerializedName("receivedMoney")
    val receivedMoney: Double = 0.0,
    @SerializedName("receivableMoney")
    val receivableMoney: Double = 0.0,
    @SerializedName("summary")
    val summary: ReportSummary = ReportSummary()
)
