package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Invoice title (invoice抬头).
 */
data class InvoiceTitle(
    @JsonKey("id") val id: String,
    @JsonKey("companyName") val companyName: String,
    @JsonKey("creditNumber") val creditCode: String,
    @JsonKey("isDefault") val isDefault: Boolean = false,
)
