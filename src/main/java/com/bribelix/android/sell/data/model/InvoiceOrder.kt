/*
 * Immutable order record pairing Long amounts and time strings with its nested InvoiceSeller.
 */
package com.bribelix.android.sell.data.model

data class InvoiceOrder(
    val serialId: String,
    val sellerId: String,
    val type: Int,
    val orderAmount: Long,
    val payAmount: Long,
    val shipTime: String,
    val paySuccessTime: String,
    val seller: InvoiceSeller
)
