package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Request body carrying an invoice title.
 */
data class InvoiceTitleRequest(
    @JsonKey("companyName") val companyName: String,
    @JsonKey("creditNumber") val creditCode: String,
    @JsonKey("isDefault") val isDefault: Boolean = false,
)
