package com.bribelix.android.sell.data.model

import s2.b_2

/** 下单商品项（productBodies 元素） */
data class CreateBillingItem(
    @b_2("productId") val productId: String,
    @b_2("nums") val nums: Int
)
