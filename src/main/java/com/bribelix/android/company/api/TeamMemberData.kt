/*
 * Pairs a total count with a list of TeamMember records.
 */
package com.bribelix.android.company.api

data class TeamMemberData(
    val total: Int,
    val list: List<TeamMember>
)
