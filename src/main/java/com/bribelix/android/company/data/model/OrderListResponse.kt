/*
 * Response envelope that wraps the OrderListData payload with a code and a msg.
 */
package com.bribelix.android.company.data.model

data class OrderListResponse(
    val code: Int,
    val msg: String,
    val data: OrderListData
)
