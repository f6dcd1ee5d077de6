package com.bribelix.android.company.api

/**
 * 库存列表数据类
 *
 * @property total 总数
 * @property list 库存项列表
 */
data class StockListData(
    val total: Int,
    val list: List<StockItem>
)
