/*
 * Immutable user record for a shop; every property is non-null.
 */
package com.bribelix.android.company.api

data class DistributionUserInfo(
    val shopId: String,
    val userId: Int,
    val avatar: String,
    val nickName: String,
    val mobile: String
)
