package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/** 下单商品项（productBodies 元素） */
data class CreateBillingItem(
    @SerializedName("productId") val productId: String,
    @SerializedName("nums") val nums: Int
)
