/*
 * Request body holding shipping contact, address, area, logistics id and order lines.
 */
package com.bribelix.android.company.api

data class CreateOrderRequest(
    val shipName: String,
    val shipMobile: String,
    val shipAddress: String,
    val shipArea: Int,
    val logisticsId: String,
    val orderItems: List<OrderItemRequest>
)
