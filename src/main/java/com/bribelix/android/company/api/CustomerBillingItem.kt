package com.bribelix.android.company.api

/**
 * 客户账单列表项
 */
data class CustomerBillingItem(
    val id: String,
    val billingNo: String,
    val companyName: String,
    val money: Int,
    val createdAt: String,
    val status: Int
)
