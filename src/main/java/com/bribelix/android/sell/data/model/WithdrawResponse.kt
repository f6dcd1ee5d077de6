package com.bribelix.android.sell.data.model

/**
 * 提现响应
 */
data class WithdrawResponse(
    val code: Int,
    val msg: String,
    val data: Any? = null
)
