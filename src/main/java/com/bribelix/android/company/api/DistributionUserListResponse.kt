/*
 * Wraps the user list data with a numeric code and message.
 */
package com.bribelix.android.company.api

data class DistributionUserListResponse(
    val code: Int,
    val msg: String,
    val data: DistributionUserListData
)
