/*
 * Holds one commission detail row; every value, the amount included, stays a string.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class RakeBackItem(
    val id: String,
    @SerializedName("typeName")
    val typeName: String,        // typeName: 类型名称
    @SerializedName("creatAt")
    val creatAt: String,            // creatAt: 创建时间
    @SerializedName("rakeBackPrice")
    val rakeBackPrice: String   // rakeBackPrice: 佣金金额
)
