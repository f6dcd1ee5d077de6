package com.bribelix.android.sell.data.model

/**
 * Same fields as InvoiceDetail, but a distinct type, so values never convert between the two
 * automatically.
 */
data class InvoiceItem(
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
    val shop: InvoiceShop,
    // The issued invoice's file, when the server has one; the card opens it in the web view.
    val pdfUrl: String? = null
)
