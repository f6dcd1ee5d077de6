package com.bribelix.android.company.api

/**
 * 买家详情
 */
data class BuyerDetail(
    val id: String,
    val name: String,
    val contactName: String,
    val contactPhone: String,
    val createdAt: String,
    val updatedAt: String? = null,
    val address: String? = null,
    val remark: String? = null,
    val totalOrders: Int? = null,
    val totalAmount: Double? = null
)
