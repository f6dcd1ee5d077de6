/*
 * Pairs a total count with a CustomerOrdersDetail holding the order list.
 */
package com.bribelix.android.company.api

data class CustomerOrdersData(
    val total: Int,
    //订单详情
    val detail: CustomerOrdersDetail
)
