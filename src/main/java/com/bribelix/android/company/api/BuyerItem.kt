package com.bribelix.android.company.api

/**
 * 买家条目
 */
data class BuyerItem(
    val id: String,
    val name: String,
    val contactName: String,
    val contactPhone: String,
    val createdAt: String,
    val updatedAt: String? = null,
    val address: String? = null,
    val remark: String? = null
)
