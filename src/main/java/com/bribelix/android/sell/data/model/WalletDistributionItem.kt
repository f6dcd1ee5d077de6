package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * Money fields are whole Long values; managerPersonShopId, transferType, remark and amount may be
 * null.
 */
data class WalletDistributionItem(
    val id: String,
    val shopId: String,
    @b_2("managerPersonShopId") val managerPersonShopId: String?,
    val nickName: String,
    val mobile: String,
    @b_2("totalBalance") val totalBalance: Long,
    val balance: Long,
    val type: Int,
    @b_2("transferType") val transferType: Int?,
    @b_2("createdAt") val createdAt: String,
    @b_2("updatedAt") val updatedAt: String,
    val remark: String?,
    val amount: Long?

)
