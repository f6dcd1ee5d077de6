package com.bribelix.android.sell.api

// 商品销售项
data class ReportProductItem(
    val name: String,             // 商品名
    val nums: Int                 // 销售数量
)
