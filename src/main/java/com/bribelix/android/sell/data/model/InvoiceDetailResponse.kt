/*
 * Wraps exactly one non-null InvoiceDetail as its detail field.
 */
package com.bribelix.android.sell.data.model

data class InvoiceDetailResponse(
    val detail: InvoiceDetail
)
