/*
 * Holds a total and a list of CustomerOrderItem buyer and shipping rows.
 */
package com.bribelix.android.company.api

data class CustomerOrdersDetail(
    //数量
    val total: Int,
    //订单列表
    val list:List<CustomerOrderItem>
)
