package com.bribelix.android.company.api

// 出入库列表数据类
data class InventoryListData(
    val total: Int,
    val list: List<InventoryProduct>
)
