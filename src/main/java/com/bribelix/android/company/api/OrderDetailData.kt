/*
 * Wraps one OrderItem under detail, the payload that getOrderDetail returns inside its
 * ApiResponse.
 */
package com.bribelix.android.company.api

data class OrderDetailData(
    val detail: com.bribelix.android.company.data.model.OrderItem
)
