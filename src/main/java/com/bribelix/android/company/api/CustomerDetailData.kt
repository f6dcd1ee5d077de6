package com.bribelix.android.company.api

/**
 * 客户订单详情（含运单列表）data
 */
data class CustomerDetailData(
    val detail: CustomerDetailInfo
)
