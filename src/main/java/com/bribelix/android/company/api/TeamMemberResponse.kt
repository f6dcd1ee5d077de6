/*
 * Wraps a TeamMemberData payload with an integer status code and message.
 */
package com.bribelix.android.company.api

data class TeamMemberResponse(
    val code: Int,
    val msg: String,
    val data: TeamMemberData
)
