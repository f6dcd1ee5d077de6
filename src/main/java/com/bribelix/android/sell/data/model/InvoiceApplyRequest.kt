package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 发票申请请求
 */
data class InvoiceApplyRequest(
    @field:SerializedName("orderId") val orderId: String,
    @field:SerializedName("companyId") val companyId: String,
    @field:SerializedName("invoiceType") val invoiceType: Int,
    @field:SerializedName("email") val email: String,
    @field:SerializedName("remark") val remark: String? = null
)
