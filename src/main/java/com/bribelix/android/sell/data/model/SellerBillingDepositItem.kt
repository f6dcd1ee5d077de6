package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/** 开单保证金明细项 */
data class SellerBillingDepositItem(
    @SerializedName("aid")
    val aid: Int,
    @SerializedName("billingId")
    val billingId: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("jqBn")
    val jqBn: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("imgUrl")
    val imgUrl: String,
    @SerializedName("depositPrice")
    val depositPrice: Int,
    @SerializedName("nums")
    val nums: Int,
    @SerializedName("depositAmount")
    val depositAmount: Int
)
