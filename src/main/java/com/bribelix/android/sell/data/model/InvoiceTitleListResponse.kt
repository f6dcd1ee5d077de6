/*
 * Gson fills total and list from JSON, each list entry an InvoiceTitle.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonKey

data class InvoiceTitleListResponse(
    @JsonKey("total") val total: Int,
    @JsonKey("list") val list: List<InvoiceTitle>,
)
