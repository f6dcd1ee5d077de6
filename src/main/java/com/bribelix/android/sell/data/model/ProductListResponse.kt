/*
 * List reply envelope whose data is a list of SellProduct, not Product.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonName

data class ProductListResponse(
    @field:JsonName("code") val code: Int,
    @field:JsonName("msg")  val msg: String,
    @field:JsonName("data") val data: List<SellProduct>,
)
