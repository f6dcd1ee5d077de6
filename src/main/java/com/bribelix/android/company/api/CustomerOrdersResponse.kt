/*
 * Holds a response's integer code, message text and a single CustomerOrdersData payload.
 */
package com.bribelix.android.company.api

data class CustomerOrdersResponse(
    val code: Int,
    val msg: String,
    val data: CustomerOrdersData
)
