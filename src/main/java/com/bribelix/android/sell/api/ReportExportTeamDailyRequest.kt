/*
 * Export request naming one team by teamId, plus a start and end date.
 */
package com.bribelix.android.sell.api

data class ReportExportTeamDailyRequest(
    val teamId: String,
    val startDate: String,
    val endDate: String
)
