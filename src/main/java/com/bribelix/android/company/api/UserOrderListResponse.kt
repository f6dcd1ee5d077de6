/*
 * Envelope for getUserOrderList: status code, message and the order page.
 */
package com.bribelix.android.company.api

data class UserOrderListResponse(
    val code: Int,
    val msg: String,
    val data: UserOrderListData
)
