package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * data may be null and is null by default; check it before reading totals.
 */
data class TeamUserDailyReportResponse(
    @b_2("data")
    val data: TeamUserDailyReportData? = null,
    @b_2("code")
    val code: Int = 0,
    @b_2("msg")
    val msg: String = ""
)
