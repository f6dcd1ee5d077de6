/*
 * Pairs a total count with a list of TeamItem entries.
 */
package com.bribelix.android.company.api

data class TeamListData(
    val total: Int,
    val list: List<TeamItem>
)
