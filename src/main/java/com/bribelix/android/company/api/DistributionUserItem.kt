/*
 * Holds one distribution user entry; only avatar, tag and leads_count are declared nullable.
 */
package com.bribelix.android.company.api

data class DistributionUserItem(
    val user_id: String,
    val id: String,
    val nickname: String,
    val mobile: String,
    val avatar: String?,
    val tag: List<String>?,
    val created_at: String,
    val address: String,
    val leads_count: Int?
)
