package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 资金流水单项
 */
data class FundTraceItem(
    val id: String? = null,
    @field:b_2("createdAt") val createdAt: String? = null,
    @field:b_2("cardNum") val cardNum: String? = null,
    val description: String? = null,
    val type: String? = null,
    @field:b_2("balanceChange") val balanceChange: Long = 0,
    @field:b_2("balanceBefore") val balanceBefore: Long = 0,
    @field:b_2("balanceAfter") val balanceAfter: Long = 0
)
