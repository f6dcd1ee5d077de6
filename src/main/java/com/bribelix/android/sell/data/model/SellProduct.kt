package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 卖货产品
 */
data class SellProduct(
    @b_2("id")
    val id: String,
    @b_2("name")
    val name: String,
    @b_2("sn")
    val sn: String,
    @b_2("coverImg")
    val coverImg: String,
    @b_2("price")
    val price: Int,
    @b_2("stock")
    val stock: Int,
    @b_2("unit")
    val unit: String?
)
