package com.bribelix.android.sell.data.model

/**
 * 代币分配列表数据
 */
data class WalletDistributionData(
    val total: Int,
    val balance: Long,
    val totalBalance: Long,
    val list: List<WalletDistributionItem>,
    val cumulative: Long
)
