package com.bribelix.android.sell.api

// 销售员销售额项
data class ReportSalesManItem(
    val name: String,             // 销售员姓名
    val sales: Double         // 销售额
)
