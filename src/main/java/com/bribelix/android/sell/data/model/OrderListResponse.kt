/*
 * Envelope for an order list reply: result code, message and payload.
 */
package com.bribelix.android.sell.data.model

data class OrderListResponse(
    val code: Int,
    val msg: String,
    val data: OrderListData,
)
