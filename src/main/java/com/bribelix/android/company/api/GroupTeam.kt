/*
 * Holds a state, Long start and end times, and the team's GroupInfo.
 */
package com.bribelix.android.company.api

data class GroupTeam(
    val state: Int,
    val start_at: Long, // 开始时间
    val end_at: Long, // 结束时间
    val group: GroupInfo
)
