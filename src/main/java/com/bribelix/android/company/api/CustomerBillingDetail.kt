package com.bribelix.android.company.api

/**
 * 客户账单详情
 */
data class CustomerBillingDetail(
    val id: String,
    val billingNo: String,
    val companyName: String,
    val money: Int,
    val createdAt: String,
    val status: Int,
    val updatedAt: String,
    val remark: String?
)
