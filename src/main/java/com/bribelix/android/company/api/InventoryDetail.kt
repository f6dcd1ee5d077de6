package com.bribelix.android.company.api

// 出入库相关数据类

// 出入库详情数据类
data class InventoryDetail(
    val id: String,
    val inventoryId: String,
    val productId: String,
    val beforeStock: Int,
    val changeStock: Int,
    val afterStock: Int,
    val product: ProductInfo
)
