package com.bribelix.android.sell.api

/**
 * JQ提现记录请求
 */
data class JqWithdrawRecordRequest(
    val token: String,
    val method: String,
    val page: Int = 1
)
