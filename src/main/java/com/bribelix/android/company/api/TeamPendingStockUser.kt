/*
 * Optional nickname and avatar for a pending stock item's user.
 */
package com.bribelix.android.company.api

data class TeamPendingStockUser(
    val nickName: String? = null,
    val avatar: String? = null
)
