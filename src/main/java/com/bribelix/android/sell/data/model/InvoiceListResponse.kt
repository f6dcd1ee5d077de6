/*
 * Carries InvoiceItem entries in list, with total held as its own Int apart from the list's size.
 */
package com.bribelix.android.sell.data.model

data class InvoiceListResponse(
    val total: Int,
    val list: List<InvoiceItem>
)
