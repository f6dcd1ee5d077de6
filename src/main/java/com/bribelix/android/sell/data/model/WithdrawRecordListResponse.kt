package com.bribelix.android.sell.data.model

/**
 * 提现记录接口返回
 */
data class WithdrawRecordListResponse(
    val status: Boolean,
    val code: Int,
    val msg: String,
    val data: List<WithdrawRecordListItem>
)
