package com.bribelix.android.sell.data.model

/**
 * 开票公司信息
 */
data class InvoiceCompany(
    val companyName: String,
    val creditNumber: String,
    val delete: Boolean
)
