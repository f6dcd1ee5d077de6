package com.bribelix.android.sell.api

/**
 * 发起提现请求
 */
data class MerchantWithdrawRequest(
    val type: Int,
    val bankCardId: String,
    val amount: Long
)
