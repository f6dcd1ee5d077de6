package com.bribelix.android.sell.data.model

/**
 * 提现记录响应
 */
data class WithdrawRecordResponse(
    val code: Int,
    val msg: String,
    val data: WithdrawRecordData
)
