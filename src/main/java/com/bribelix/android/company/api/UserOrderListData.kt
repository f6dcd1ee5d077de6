/*
 * One page of orders: count plus that page's UserOrderItem list.
 */
package com.bribelix.android.company.api

data class UserOrderListData(
    val count: Int,
    val list: List<UserOrderItem>
)
