/*
 * Order creation reply carrying the amount, serial id and id.
 */
package com.bribelix.android.company.api

data class CreateOrderResponse(
    val orderAmount: Int,
    val serialId: String,
    val id: String
)
