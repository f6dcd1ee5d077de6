/*
 * One billing record: a user that may be null, its stock change lines, yuanMoney as a string, and
 * integer billing type and pay status codes.
 */
package com.bribelix.android.sell.data.model

import com.bribelix.android.company.api.DistributionUserInfo
import com.bribelix.android.company.api.StockChangeItem

data class FrozenBillingItem(
    val id: String,
    val user: DistributionUserInfo?,
    val createdAt: String,
    val stockChangeItemsList: List<StockChangeItem>,
    val yuanMoney: String,
    val billingType: Int,
    val payStatus: Int
)
