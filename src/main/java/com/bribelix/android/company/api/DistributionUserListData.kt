/*
 * Pairs a total count with a list of distribution user entries.
 */
package com.bribelix.android.company.api

data class DistributionUserListData(
    val total: Int,
    val list: List<DistributionUserItem>
)
