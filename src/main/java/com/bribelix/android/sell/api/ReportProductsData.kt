package com.bribelix.android.sell.api

// 数据类

data class ReportProductsData(
    val list: List<ReportProductItem>
)
