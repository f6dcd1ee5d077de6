/*
 * Seller data nested in InvoiceOrder; only type may be null.
 */
package com.bribelix.android.sell.data.model

data class InvoiceSeller(
    val name: String,
    val delFlag: String,
    val paymentMethod: Int,
    val creditQuota: Long,
    val type: String?
)
