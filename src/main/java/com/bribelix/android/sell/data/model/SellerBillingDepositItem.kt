package com.bribelix.android.sell.data.model

import s2.b_2

/** 开单保证金明细项 */
data class SellerBillingDepositItem(
    @b_2("aid")
    val aid: Int,
    @b_2("billingId")
    val billingId: String,
    @b_2("productId")
    val productId: String,
    @b_2("jqBn")
    val jqBn: String,
    @b_2("name")
    val name: String,
    @b_2("imgUrl")
    val imgUrl: String,
    @b_2("depositPrice")
    val depositPrice: Int,
    @b_2("nums")
    val nums: Int,
    @b_2("depositAmount")
    val depositAmount: Int
)
