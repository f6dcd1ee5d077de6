/*
 * Holds one goods line within a CustomerOrder: ids, codes, name, image, count, and money values
 * kept as strings.
 */
package com.bribelix.android.company.api

data class CustomerOrderItemDetail(
    //名字
    val goods_name: String,
    //总额
    val amount: String,
    //单价
    val price: String,
    //图
    val image_url: String,
    //商品id
    val product_id: Int,
    val goods_id: Int,
    val real_price: String,
    val sn: String,
    val bn: String,
    //数量
    val nums: Int
)
