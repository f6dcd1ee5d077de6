package com.bribelix.android.company.api

/**
 * 客户订单详情（含运单列表）响应
 */
data class CustomerDetailResponse(
    val code: Int,
    val msg: String,
    val data: CustomerDetailData
)
