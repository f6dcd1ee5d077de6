package com.bribelix.android.company.api

/**
 * Pairs one team id with many user ids, so several users go in one request.
 */
data class RemoveUserFromTeamRequest(
    val id: String, // 团队ID
    val userIds: List<Int> // 要移出的用户ID列表
)
