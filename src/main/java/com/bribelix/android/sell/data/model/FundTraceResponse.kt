package com.bribelix.android.sell.data.model

/**
 * 资金流水查询响应
 */
data class FundTraceResponse(
    val code: Int,
    val msg: String,
    val data: FundTraceData
)
