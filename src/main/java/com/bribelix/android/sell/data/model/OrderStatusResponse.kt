/*
 * Order status reply envelope whose data may be null, unlike code and msg.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonName

data class OrderStatusResponse(
    @field:JsonName("code") val code: Int,
    @field:JsonName("msg") val msg: String,
    @field:JsonName("data") val data: OrderStatusData?,
)
