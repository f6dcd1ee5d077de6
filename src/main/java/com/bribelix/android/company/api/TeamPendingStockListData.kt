package com.bribelix.android.company.api

/**
 * 待入库团台餐单列表
 */
data class TeamPendingStockListData(
    val total: Int? = null,
    val list: List<TeamPendingStockItem>? = null
)
