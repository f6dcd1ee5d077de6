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
    val user: DistributionUserInfo?,
    // Read by the receive-history card; absent from what the back-end sends so far.
    val location: StockChangeParty? = null,
    val reason: String? = null,
    val staff: StockChangeParty? = null,
    val outStaff: StockChangeParty? = null,
    val supplier: StockChangeParty? = null
)

/** A warehouse or staff member named on a stock change. */
data class StockChangeParty(val name: String?)
