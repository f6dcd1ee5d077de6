/*
 * One product's stock change record: the change count, unit and total amounts at both product and
 * sale prices, and nested product details.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only stockLogId and saleNums are declared nullable, so only these two may be null.
 */
data class StockChangeItem(
    @SerializedName("productId")
    val productId: String, // 商品ID
    @SerializedName("stockChangeId")
    val stockChangeId: String, // 变更ID
    @SerializedName("nums")
    val nums: Int, // 库存变动数量
    @SerializedName("productPrice")
    val productPrice: Int, // 商品单价
    @SerializedName("productAmount")
    val productAmount: Int, // 商品总金额
    @SerializedName("salePrice")
    val salePrice: Int, // 销售单价
    @SerializedName("saleAmount")
    val saleAmount: Int, // 销售总金额
    @SerializedName("stockLogId")
    val stockLogId: String?, // 库存日志ID
    @SerializedName("saleNums")
    val saleNums: Int?, // 销售数量
    @SerializedName("product")
    val product: Product // 商品信息
)
