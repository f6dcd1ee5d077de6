/*
 * Wraps the list of team sales entries carried in a team report response.
 */
package com.bribelix.android.sell.api

data class ReportTeamsData(val list: List<ReportTeamItem>)
