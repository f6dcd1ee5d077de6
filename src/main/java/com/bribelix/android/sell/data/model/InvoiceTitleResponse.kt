package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Invoice title as returned by the server, with optional timestamps.
 */
data class InvoiceTitleResponse(
    @JsonKey("id") val id: String,
    @JsonKey("companyName") val companyName: String,
    @JsonKey("creditNumber") val creditCode: String,
    @JsonKey("isDefault") val isDefault: Boolean = false,
    @JsonKey("createdAt") val createdAt: String? = null,
    @JsonKey("updatedAt") val updatedAt: String? = null,
)
