package com.bribelix.android.company.api

/**
 * Holds buyer, address and quantity only, with no order id or goods reference.
 */
data class CustomerOrderItem(
    //用户id
    val user_id: String,
    //收货人
    val ship_name: String,
    //昵称
    val nickname: String,
    //下单时间
    val order_created_time: String,
    //数量
    val buy_num: Int,
    //地址
    val ship_address: String
)
