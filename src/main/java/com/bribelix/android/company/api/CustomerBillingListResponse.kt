package com.bribelix.android.company.api

/**
 * 客户账单列表响应
 */
data class CustomerBillingListResponse(
    val total: Int,
    val list: List<CustomerBillingItem>
)
