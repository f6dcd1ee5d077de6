package com.bribelix.android.company.api

/**
 * 出入库交易模型
 */
data class StockChange(
    val id: String,
    val orgId: String,
    val fromShopId: String,
    val toShopId: String,
    val sellerShopId: String,
    val type: Int,
    val status: Int,
    val syncState: Int,
    val remark: String,
    val money: Double,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String?,
    val stockChangeItems: List<StockChangeItem>,
    val user: DistributionUserInfo?
)
