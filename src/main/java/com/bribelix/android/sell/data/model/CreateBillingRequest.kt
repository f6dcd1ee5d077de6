package com.bribelix.android.sell.data.model

import s2.b_2

/** 下单请求体（billingType 默认 "1"） */
data class CreateBillingRequest(
    @b_2("longitude") val longitude: String = "",
    @b_2("latitude") val latitude: String = "",
    @b_2("buyer") val buyer: String = "",
    @b_2("buyerAddress") val buyerAddress: String = "",
    @b_2("buyerType") val buyerType: String = "",
    @b_2("buyerContact") val buyerContact: String = "",
    @b_2("money") val money: Double = 0.0,   // 订单金额
    @b_2("billingType") val billingType: String = "1",
    @b_2("images") val images: List<String> = emptyList(),
    @b_2("buyerStaff") val buyerStaff: String = "",
    @b_2("productBodies") val productBodies: List<CreateBillingItem> = emptyList(),
    @b_2("remark") val remark: String? = null
)
