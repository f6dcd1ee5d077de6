package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * No defaults here, unlike TeamUserDailyReportData; all three fields must be supplied when
 * constructing.
 */
data class TeamPerformanceData(
    @b_2("teamReport")
    val teamReport: List<TeamReportItem>,
    @b_2("receivedMoney")
    val receivedMoney: Double,
    @b_2("receivableMoney")
    val receivableMoney: Double
)
