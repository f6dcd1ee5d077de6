/*
 * Response to adding a team, holding only the team id as a string.
 */
package com.bribelix.android.company.api

data class AddTeamResponse(val teamId: String)
