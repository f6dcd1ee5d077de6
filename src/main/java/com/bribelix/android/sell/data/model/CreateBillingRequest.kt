package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/** 下单请求体（billingType 默认 "1"） */
data class CreateBillingRequest(
    @SerializedName("longitude") val longitude: String = "",
    @SerializedName("latitude") val latitude: String = "",
    @SerializedName("buyer") val buyer: String = "",
    @SerializedName("buyerAddress") val buyerAddress: String = "",
    @SerializedName("buyerType") val buyerType: String = "",
    @SerializedName("buyerContact") val buyerContact: String = "",
    @SerializedName("money") val money: Double = 0.0,   // 订单金额
    @SerializedName("billingType") val billingType: String = "1",
    @SerializedName("images") val images: List<String> = emptyList(),
    @SerializedName("buyerStaff") val buyerStaff: String = "",
    @SerializedName("productBodies") val productBodies: List<CreateBillingItem> = emptyList(),
    @SerializedName("remark") val remark: String? = null
)
