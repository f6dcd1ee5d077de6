package com.bribelix.android.sell.api

// 数据类
data class ReportProfitsData(
    val list: List<ReportProfitItem>
)
