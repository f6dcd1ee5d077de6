package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 卖货产品
 */
data class SellProduct(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("sn")
    val sn: String,
    @SerializedName("coverImg")
    val coverImg: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("stock")
    val stock: Int,
    @SerializedName("unit")
    val unit: String?
)
