/*
 * Groups one buyer's shipping name, phone and address with their CustomerOrder list and buy_num.
 */
package com.bribelix.android.company.api

data class CustomerShipInfo(
    val buy_num: Int,
    val ship_mobile: String,
    val user_id: Int,
    val nickname: String,
    val orders: List<CustomerOrder>,
    val ship_address: String,
    val ship_name: String
)
