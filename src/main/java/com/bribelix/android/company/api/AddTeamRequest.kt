/*
 * Team-creation request that names the leader and warehouse users by integer id.
 */
package com.bribelix.android.company.api

data class AddTeamRequest(
    val id: String,
    val name: String,
    val type: Int,
    val leaderUserId: Int,
    val warehouseUserId: Int
)
