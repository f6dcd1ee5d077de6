package com.bribelix.android.sell.data.model

/**
 * 用户发票抬头
 */
data class UserInvoice(
    val id: String,
    val companyName: String,
    val creditNumber: String,
    val isDefault: Boolean = false
)
