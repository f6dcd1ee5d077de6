package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * Every field has a default, so TeamUserDailyReportData() gives an empty list and zero totals.
 */
data class TeamUserDailyReportData(
    @b_2("userReport")
    val userReport: List<UserReportItem> = emptyList(),
    @b_2("receivedMoney")
    val receivedMoney: Double = 0.0,
    @b_2("receivableMoney")
    val receivableMoney: Double = 0.0
)
