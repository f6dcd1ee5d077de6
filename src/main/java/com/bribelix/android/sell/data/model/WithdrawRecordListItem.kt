package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 提现记录接口返回数据
 */
data class WithdrawRecordListItem(
    val id: String,
    @field:b_2("type") val type: String,
    @field:b_2("money") val money: String,
    @field:b_2("withdrawals") val withdrawals: String,
    @field:b_2("ctime") val ctime: String
)
