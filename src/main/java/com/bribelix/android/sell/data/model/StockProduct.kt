/*
 * Product name, cover image and an optional unit number that defaults to null.
 */
package com.bribelix.android.sell.data.model

data class StockProduct(
    val name: String,
    val coverImg: String,
    val unitNum: String? = null  // 单位数量，可选字段
)
