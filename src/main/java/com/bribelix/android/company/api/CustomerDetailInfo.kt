package com.bribelix.android.company.api

/**
 * 客户订单详情 detail
 */
data class CustomerDetailInfo(
    val total: Int,
    val limit: Int,
    val page: Int,
    val list: List<CustomerShipInfo>
)
