/*
 * Pairs a numeric code and a message with the non-null team report payload.
 */
package com.bribelix.android.sell.api

data class ReportTeamsResponse(val code: Int, val msg: String, val data: ReportTeamsData)
