/*
 * Models one invoice's full record and ties it to the company, order and shop it belongs to.
 */
package com.bribelix.android.sell.data.model

/**
 * Unlike InvoiceItem it has no pdfUrl, and every field, the nested ones included, is non-null.
 */
data class InvoiceDetail(
    val aid: Long,
    val id: String,
    val shopId: String,
    val orderId: String,
    val companyId: String,
    val property: Int,
    val mobile: String,
    val email: String,
    val remark: String,
    val createdAt: String,
    val isExport: Boolean,
    val invoiceType: Int,
    val issued: Boolean,
    val isCompany: Boolean,
    val company: InvoiceCompany,
    val order: InvoiceOrder,
    val shop: InvoiceShop
)
