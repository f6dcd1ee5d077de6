/*
 * Wraps a numeric code and message around a non-null TeamListData payload.
 */
package com.bribelix.android.company.api

data class TeamListResponse(
    val code: Int,
    val msg: String,
    val data: TeamListData
)
