/*
 * Order status payload, mapped by JSON key through the SerializedName alias.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is nullable, defaulting to null.
 */
data class OrderStatusData(
    @field:JsonName("orderId") val orderId: String? = null,
    @field:JsonName("payStatus") val payStatus: Int? = null,
    @field:JsonName("url") val url: String? = null,
    @field:JsonName("status") val status: Int? = null,
)
