package com.bribelix.android.sell.api

// 响应类
data class ReportStaticsResponse(
    val code: Int,
    val msg: String,
    val data: ReportStaticsData
)
