package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 发票申请请求
 */
data class InvoiceApplyRequest(
    @field:b_2("orderId") val orderId: String,
    @field:b_2("companyId") val companyId: String,
    @field:b_2("invoiceType") val invoiceType: Int,
    @field:b_2("email") val email: String,
    @field:b_2("remark") val remark: String? = null
)
