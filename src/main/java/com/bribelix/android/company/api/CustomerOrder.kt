package com.bribelix.android.company.api

/**
 * Money and time values are kept as strings, and status codes as raw integers, so nothing here
 * parses them.
 */
data class CustomerOrder(
    //物流公司
    val logistics_name: String,
    //收货信息
    val ship_info: ShipInfo,
    //运费
    val cost_freight: String,
    //支付时间
    val payment_time: String,
    //下单创建时间
    val created_at: String,
    //备注
    val memo: String,
    //来源
    val source: Int,
    //支付状态
    val pay_status: Int,
    //订单金额
    val order_amount: String,
    //订单id
    val order_id: String,
    //商品
    val items: List<CustomerOrderItemDetail>,
    //标记
    val mark: String,
    val payed: String,
    //订单状态
    val status: Int
)
