/*
 * Pairs an order_id with a delivery_id, and either string may be null.
 */
package com.bribelix.android.company.api

data class DeliveryPivot(
    val order_id: String?,
    val delivery_id: String?
)
