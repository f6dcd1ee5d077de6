package com.bribelix.android.company.api

/**
 * 待入库团台餐单项
 */
data class TeamPendingStockItem(
    val id: String = "",
    val status: Int? = null,
    val createdAt: String? = null,
    val stockChangeItems: List<TeamPendingStockProductItem>? = null,
    val user: TeamPendingStockUser? = null
)
