package com.bribelix.android.sell.api

// 响应类
data class ReportSalesManResponse(
    val code: Int,
    val msg: String,
    val data: ReportSalesManData
)
