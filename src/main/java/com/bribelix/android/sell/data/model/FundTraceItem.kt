package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 资金流水单项
 */
data class FundTraceItem(
    val id: String? = null,
    @field:SerializedName("createdAt") val createdAt: String? = null,
    @field:SerializedName("cardNum") val cardNum: String? = null,
    val description: String? = null,
    val type: String? = null,
    val typeName: String? = null,
    @field:SerializedName("balanceChange") val balanceChange: Long = 0,
    @field:SerializedName("balanceBefore") val balanceBefore: Long = 0,
    @field:SerializedName("balanceAfter") val balanceAfter: Long = 0
)
