/*
 * Stock summary for one shop: optional user info, its stock items, and in-bag and frozen totals.
 */
package app.company.state

import com.bribelix.android.company.api.DistributionUserInfo

data class TeamMemberStock(
    val shopId: String,
    val userInfo: DistributionUserInfo?,
    val stockItems: List<com.bribelix.android.company.api.DistributionStockItem>,
    val totalInBagStock: Int,
    val totalFrozenStock: Int
)
